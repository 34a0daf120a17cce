/*
 * Modal dialog that shows a policy page in a web view and reports the user's choice. The URL is
 * kept from construction and loaded each time show runs. Either button notifies the optional
 * listener, and then dismiss destroys the web view before the dialog closes.
 */
package com.dalberio.haogongzuo.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.widget.BaseDialog;
import com.dalberio.base_library.widget.SuperWebView;
import com.dalberio.haogongzuo.R;

public class PrivacyPolicyDialog extends BaseDialog{

    @BindView(R.id.super_web_view)
    SuperWebView superWebView;
    public interface onClickPrivacyPolicyListener {
        /**
         * 同意回调
         */
        void onAgree();

        /**
         * 不同意回调
         */
        void onDisagree();
    }

    /**
     * Loaded into the web view on every show rather than in the constructor.
     */
    private String mUrl;
    private onClickPrivacyPolicyListener mOnClickPrivacyPolicyListener;
    public void setOnClickPrivacyPolicyListener(onClickPrivacyPolicyListener onClickPrivacyPolicyListener) {
        mOnClickPrivacyPolicyListener = onClickPrivacyPolicyListener;
    }

    public PrivacyPolicyDialog(@NonNull Context context , String url) {
        super(context, R.style.DialogBgD);
        // Taps outside the dialog don't close it; the two buttons below are the paths the code
        // uses to close it.
        setCanceledOnTouchOutside(false);
        mUrl = url;

    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_privacy_policy;
    }

    /**
     * 显示加载
     */
    @Override
    public void show(){
        superWebView.loadUrlByX5(mUrl);
        super.show();
    }

    @Override
    public void dismiss() {
        // Releases the web view before the dialog closes; every button path reaches here.
        superWebView.destroy();
        super.dismiss();
    }

    /**
     * Both buttons dismiss after the callback, and a missing listener still closes the dialog.
     */
    @OnClick({R.id.btv_cancel, R.id.btv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btv_cancel:
                if(mOnClickPrivacyPolicyListener!=null){
                    mOnClickPrivacyPolicyListener.onDisagree();
                }
                break;
            case R.id.btv_confirm:
                if(mOnClickPrivacyPolicyListener!=null){
                    mOnClickPrivacyPolicyListener.onAgree();
                }
                break;
        }
         dismiss();
    }
}
