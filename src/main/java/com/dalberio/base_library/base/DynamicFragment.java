/*
 * Base fragment for the presenter pattern: it creates its presenter in onCreate, attaches itself,
 * and detaches it on destroy. StaticFragment's view setup therefore runs with a ready presenter.
 * showError shows a TipDialog. The login-invalid code gets a fixed notice, and on dismiss the
 * stored login flag and token and Http.sToken are cleared. An EventEntity is then posted on
 * EventBus, and onLoginInvalid gives subclasses a hook. Other codes show msg with no icon.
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

public abstract class DynamicFragment<T extends IPresenter> extends StaticFragment implements IView {

    protected T mPresenter;

    protected abstract T createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // onCreate runs before onCreateView and onViewCreated, so the presenter is attached before
        // initView, initData and initListener run.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        //销毁P层
        if (mPresenter != null) {
            // This runs before StaticFragment.onDestroy unbinds the views, so pending
            // subscriptions are disposed while the bound fields are still set.
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showError(int code, String msg) {
        // A login-invalid code shows a fixed notice and clears the login state on dismiss. Other
        // codes just show msg.
        if (code == BackstageCodeConstant.EVENT_LOGIN_INVALID) {
            // mContext is the host activity, assigned in StaticFragment.onCreateView, so showError
            // must come after the view has been created.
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
