package com.dalberio.base_library.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.widget.TipDialog;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public abstract class DynamicActivity<T extends IPresenter> extends StaticActivity implements IView {

    protected T mPresenter;

    protected abstract T createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is attached before super.onCreate, so initView, initData and the other
        // hooks already find it ready.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showError(int type, String msg) {
        // Type 2 shows a fixed notice and clears the login state on dismiss. Every other type just
        // shows msg.
        if (type == 2) {
            new TipDialog.Builder(mContext)
                    .setTipType(3)
                    .setTipText("登录已失效")
                    .setOnTipDialogDismissListener(new TipDialog.Builder.OnTipDialogDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The stored flag, the in-memory token and the stored token are reset
                            // before the event is posted and the hook runs.
                            Hawk.put("is_Login", false);
                            Http.sToken = "";
                            Hawk.put("token", "");
                            EventBus.getDefault().post(new EventEntity(999));
                            onLoginInvalid();
                        }
                    }).build().show();
        } else {
            new TipDialog.Builder(mContext)
                    .setTipType(4)
                    .setTipText(msg)
                    .build()
                    .show();
        }
    }

    /**
     * Called last, after the login state is cleared. It does nothing by default.
     */
    protected void onLoginInvalid() {

    }
}
