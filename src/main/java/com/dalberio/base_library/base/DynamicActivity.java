/*
 * Base activity for the presenter pattern: it creates its presenter, attaches itself before the
 * StaticActivity setup runs, and detaches it on destroy. showError shows a TipDialog. The
 * login-invalid code gets a fixed notice, and on dismiss the stored login flag and token and
 * Http.sToken are cleared. An EventEntity is then posted on EventBus, and onLoginInvalid gives
 * subclasses a hook. Any other code shows msg with no icon.
 */
package com.dalberio.base_library.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalberio.base_library.constant.BackstageCodeConstant;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.widget.TipDialog;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public abstract class DynamicActivity<T extends IPresenter> extends StaticActivity implements IView {

    protected T mPresenter;

    protected abstract T createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is attached before super.onCreate, so it already has its view and context
        // when initView, initData and initListener run inside StaticActivity.onCreate.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Detaching before super.onDestroy disposes pending subscriptions while the bound
            // views still exist, so no late result reaches a cleared field.
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showError(int code, String msg) {
        // A login-invalid code shows a fixed notice and clears the login state on dismiss. Every
        // other code just shows msg.
        if (code == BackstageCodeConstant.EVENT_LOGIN_INVALID) {
            // mContext is assigned in StaticActivity.onCreate, so showError must not be called
            // before then.
            new TipDialog.Builder(mContext)
                    .setTipType(TipDialog.TYPE_ICON_INFO)
                    .setTipText("登录已失效")
                    .setOnTipDialogDismissListener(new TipDialog.Builder.OnTipDialogDismissListener() {
                        @Override
                        public void onDismiss() {
                            Hawk.put(BaseConstant.IS_LOGIN, false);
                            // The token is cleared both in memory and in Hawk storage, so neither
                            // the running process nor a later launch reuses it.
                            Http.sToken = "";
                            Hawk.put(BaseConstant.TOKEN, "");
                            EventBus.getDefault().post(new EventEntity(BaseConstant.EVENT_LOGIN_INVALID));
                            onLoginInvalid();
                        }
                    }).build().show();
        } else {
            new TipDialog.Builder(mContext)
                    .setTipType(TipDialog.TYPE_ICON_NOTHING)
                    .setTipText(msg)
                    .build()
                    .show();
        }
    }

    protected void onLoginInvalid() {

    }
}
