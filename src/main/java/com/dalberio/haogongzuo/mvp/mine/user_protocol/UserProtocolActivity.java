/*
 * Shows a fixed agreement page with a toolbar title and a contact line, part of which is drawn in
 * bold.
 */
package com.dalberio.haogongzuo.mvp.mine.user_protocol;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.base_library.base.StaticActivity;
import com.dalberio.haogongzuo.R;

public class UserProtocolActivity extends StaticActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    public static void open(Context context) {
        context.startActivity(new Intent(context, UserProtocolActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_protocol;
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "《好工作平台用户使用协议》");
        // bold the trailing part of the contact text
        int length=tvPhone.getText().toString().length();
        SpannableString ss=new SpannableString(tvPhone.getText().toString());
        // The span runs from 19 characters before the end up to, but not including, the last
        // character. For a 30-character text it covers indices 11 to 28. A text shorter than 19
        // characters gives a negative start, and setSpan rejects that with an exception.
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),length-19,length-1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPhone.setText(ss);

    }
}
