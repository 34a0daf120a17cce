/*
 * Stand-in for Hyphenate Kefu's ChatFragment (com.hyphenate.helpdesk.easeui.ui), which is not
 * served here and needs the Hyphenate cloud. The chat service is not rebuilt: a plain view shows
 * the title and the queue from the arguments IntentBuilder filled.
 */
package com.hyphenate.helpdesk.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

public class ChatFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? Bundle.EMPTY : getArguments();
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        layout.setPadding(padding, padding, padding, padding);

        String title = args.getString(IntentBuilder.EXTRA_TITLE_NAME);
        TextView tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setText(TextUtils.isEmpty(title) ? "在线咨询" : title);
        layout.addView(tvTitle);

        String queue = args.getString(IntentBuilder.EXTRA_QUEUE_NAME);
        if (!TextUtils.isEmpty(queue)) {
            TextView tvQueue = new TextView(context);
            tvQueue.setText("客服队列：" + queue);
            layout.addView(tvQueue);
        }
        return layout;
    }
}
