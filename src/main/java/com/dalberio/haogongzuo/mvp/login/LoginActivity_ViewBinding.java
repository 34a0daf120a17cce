/*
 * Binds LoginActivity's annotated fields to views found under a root view and sends clicks on five
 * views to onViewClicked through DebouncingOnClickListener. Each clickable view is also kept in a
 * field here so unbind can remove its listener. unbind clears the activity's fields and the
 * listeners and works once; a second call throws IllegalStateException.
 */
package com.dalberio.haogongzuo.mvp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view7f0802be;
    private View view7f0802bd;

    private View view7f08030c; // 忘记密码
    private View view7f080313; // 注册

    private View view7f0800de; // 登录


    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so it must run after the layout is set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // description string names the field in that error.
        target.ivAccountIcon = Utils.findRequiredViewAsType(source, R.id.iv_account_icon, "field 'ivAccountIcon'", ImageView.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        // For a view with both a field and a handler, the view is found once, kept here for unbind
        // and then cast for the activity field.
        view7f0802bd = Utils.findRequiredView(source, R.id.iv_clear_input_account, "field 'ivClearInputAccount' and method 'onViewClicked'");
        target.ivClearInputAccount = Utils.castView(view7f0802bd, R.id.iv_clear_input_account, "field 'ivClearInputAccount'", ImageView.class);
        // The debouncing listener ignores further clicks until the main thread runs its posted
        // reset, so a fast double tap leads to one onViewClicked call.
        view7f0802bd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view7f0802be = Utils.findRequiredView(source, R.id.iv_clear_input_pwd, "field 'ivClearInputPwd' and method 'onViewClicked'");
        target.ivClearInputPwd = Utils.castView(view7f0802be, R.id.iv_clear_input_pwd, "field 'ivClearInputPwd'", ImageView.class);
        view7f0802be.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f08030c = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view7f08030c, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        view7f08030c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f080313 = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view7f080313, R.id.tv_register, "field 'tvRegister'", BgTextView.class);
        view7f080313.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserProtocol = Utils.findRequiredViewAsType(source, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
        // tv_login has a handler but no field in LoginActivity, so only this binding keeps a
        // reference to it.
        view7f0800de = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        view7f0800de.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // The target is read and cleared first, so a second unbind fails here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAccountIcon = null;
        target.etAccount = null;
        target.ivClearInputAccount = null;
        target.etPwd = null;
        target.ivClearInputPwd = null;
        target.tvForgetPwd = null;
        target.tvRegister = null;
        target.tvUserProtocol = null;

        // Clearing the listeners drops the anonymous classes that reference target.
        view7f0802bd.setOnClickListener(null);
        view7f0802bd = null;
        view7f0802be.setOnClickListener(null);
        view7f0802be = null;
        view7f08030c.setOnClickListener(null);
        view7f08030c = null;
        view7f080313.setOnClickListener(null);
        view7f080313 = null;
        view7f0800de.setOnClickListener(null);
        view7f0800de = null;
    }
}
