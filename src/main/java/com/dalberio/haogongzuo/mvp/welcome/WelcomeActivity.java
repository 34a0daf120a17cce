/*
 * Launch screen that gates entry on the privacy policy. Until the user has agreed, it shows
 * PrivacyPolicyDialog: agreeing stores IS_AGREE_POLICY in the default SharedPreferences and opens
 * MainActivity at once, and disagreeing shows a toast and finishes. Once the user has agreed, a
 * Handler message delayed 1.5 seconds opens MainActivity and finishes this screen. onDestroy
 * clears pending messages so the message cannot fire after the activity is gone.
 */
package com.dalberio.haogongzuo.mvp.welcome;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.util.ToastUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.dialog.PrivacyPolicyDialog;
import com.dalberio.haogongzuo.mvp.main.MainActivity;

import java.lang.ref.WeakReference;

public class WelcomeActivity extends MediatorActivity {

    /**
     * Created only on the agreed path and null otherwise, which onDestroy checks.
     */
    private WelcomeHandler mWelcomeHandler;

    private PrivacyPolicyDialog mPrivacyPolicyDialog;

    @Override
    protected void initView() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean isAgreePolicy = preferences.getBoolean("IS_AGREE_POLICY", false);

        if (!isAgreePolicy) {
//            表示未同意或者第一次启动

            mPrivacyPolicyDialog = new PrivacyPolicyDialog(this, "http://app-host.example/app/h5/privacy_policy.html");
            mPrivacyPolicyDialog.setOnClickPrivacyPolicyListener(new PrivacyPolicyDialog.onClickPrivacyPolicyListener() {
                @Override
                public void onAgree() {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("IS_AGREE_POLICY", true);
                    // apply() saves the flag asynchronously, so goMain runs without waiting for
                    // the write.
                    editor.apply();

                    goMain();

                }

                @Override
                public void onDisagree() {
                    ToastUtil.showToast("不同意隐私协议无法使用APP");
                    WelcomeActivity.this.finish();

                }
            });

            mPrivacyPolicyDialog.show();
        } else {
//            已同意隐私协议，延时进入主页

            mWelcomeHandler = new WelcomeHandler(this);
            // The message's what value is 0 and is never inspected; handleMessage acts on any
            // message once the 1500 ms delay passes.
            mWelcomeHandler.sendEmptyMessageDelayed(0, 1500);
        }

    }

    /**
     * Static, and holding a WeakReference, so a pending message does not keep the activity
     * reachable.
     */
    private static class WelcomeHandler extends Handler {

        WeakReference<WelcomeActivity> mReference;

        WelcomeHandler(WelcomeActivity welcomeActivity) {
            mReference = new WeakReference<>(welcomeActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WelcomeActivity welcomeActivity = mReference.get();
            MainActivity.open(welcomeActivity);
            welcomeActivity.finish();
        }
    }

    @Override
    protected IPresenter createPresenter() {
        // No presenter is created, since this screen makes no requests.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mWelcomeHandler != null) {
            mWelcomeHandler.removeCallbacksAndMessages(null);
            mWelcomeHandler = null;
        }
    }

    private void goMain() {
        MainActivity.open(this);
        finish();
    }
}
