/*
 * Confirmation screen shown after a successful registration. The toolbar's back action, the
 * hardware back key and the home button all make the same ActivityManager call with
 * MainActivity.class, so each exit leaves the screen in the same way.
 */
package com.dalberio.haogongzuo.mvp.register;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import butterknife.OnClick;

import com.dalberio.base_library.base.DynamicActivity;
import com.dalberio.base_library.util.ActivityManager;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.mvp.main.MainActivity;

public class RegisterSuccessActivity extends DynamicActivity<RegisterSuccessPresenter> implements RegisterSuccessContract.View {

    public static void open(Context context) {
        Intent intent = new Intent(context, RegisterSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected RegisterSuccessPresenter createPresenter() {
        return new RegisterSuccessPresenter();
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "注册成功");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register_success;
    }

    @Override
    protected void onToolBarLeftClick() {
        ActivityManager.get().finishAllWithOutTarget(MainActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityManager.get().finishAllWithOutTarget(MainActivity.class);
            // Returning true consumes the back key, so the default finish of only this screen does
            // not also run.
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tv_back_home)
    public void onViewClicked() {
        ActivityManager.get().finishAllWithOutTarget(MainActivity.class);
    }
}
