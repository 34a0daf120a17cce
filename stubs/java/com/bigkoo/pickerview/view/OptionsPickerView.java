/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here:
 * one column of items in a single-choice list; the first item is chosen until another is tapped,
 * as on the library's wheel. Submit reports the chosen index as options1.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private final ListView mListView;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        super(context, title, "取消", "确定", true);
        mListener = listener;
        mListView = new ListView(context);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mRoot.addView(mListView);
    }

    public void setPicker(List<T> items) {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        mListView.setAdapter(new ArrayAdapter<>(mContext,
                android.R.layout.simple_list_item_single_choice, texts));
        if (!texts.isEmpty()) {
            mListView.setItemChecked(0, true);
        }
    }

    @Override
    protected void onSubmit(View v) {
        int position = mListView.getCheckedItemPosition();
        if (position != ListView.INVALID_POSITION) {
            mListener.onOptionsSelect(position, 0, 0, v);
        }
    }
}
