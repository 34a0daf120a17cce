/*
 * Lets the user type feedback and send it through a presenter, then confirms the result. Tapping
 * submit first checks that the text box is not empty; if it is empty, a tip dialog appears and
 * nothing is sent. Otherwise the text goes to the presenter's feekback, which calls
 * feekbackSuccess when the request returns a non-null result. That method shows a success dialog,
 * and the activity finishes only once the dialog is dismissed.
 */
package com.dalberio.haogongzuo.mvp.mine.settings;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.DynamicActivity;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;

public class FeedBackActivity extends DynamicActivity<FeedBackPresenter> implements FeedBackContract.View{

    /**
     * Starts the screen from any context and passes no extras, because the screen needs no input.
     */
    public static void open(Context context){
        Intent intent = new Intent(context,FeedBackActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.et_feedback)
    AppCompatEditText etFeedback;

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }
    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "意见反馈");
    }

    @Override
    public void feekbackSuccess(String result) {
        new TipDialog.Builder(mContext)
                .setTipType(TipDialog.TYPE_ICON_SUCCESS)
                .setTipText("提交反馈成功")
                .setOnTipDialogDismissListener(new TipDialog.Builder.OnTipDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The activity finishes only when the dialog is dismissed, so the user
                        // sees the success tip before the screen closes.
                        FeedBackActivity.this.finish();
                    }
                })
                .build()
                .show();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        if(isSubmitEnabled()){
            mPresenter.feekback(etFeedback.getText().toString());
        }
    }

    /**
     * Has a side effect: when it returns false it also shows the empty-content tip.
     * TextUtils.isEmpty fails only on zero-length text, so text made only of spaces passes.
     */
    private boolean isSubmitEnabled(){
        if(TextUtils.isEmpty(etFeedback.getText().toString())){
            new TipDialog.Builder(mContext)
                    .setTipType(TipDialog.TYPE_ICON_NOTHING)
                    .setTipText("反馈内容不能为空")
                    .build()
                    .show();
            return false;
        }
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }
}
