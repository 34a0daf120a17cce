package com.dalberio.base_library.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalberio.base_library.util.LogUtil;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * StaticFragment基类
 */
public abstract class StaticFragment extends SupportFragment {

    protected Context mContext;
    protected View mRootView;
    private Unbinder mUnBinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused on later calls. It is not attached to
        // container here.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
        }
        // mContext is set again each time the view is created.
        mContext = getActivity();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first, so getBundle and the hooks below see bound views.
        mUnBinder = ButterKnife.bind(this, view);
        // A view created again (back from the back stack) finds the fragment still registered.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getBundle is called only when arguments were set.
            getBundle(bundle);
        }
        LogUtil.e("StaticFragment",this.getClass().getSimpleName());
        setStatusBar();
        // savedInstanceState is null on a first creation.
        onMapCreated(savedInstanceState);
        initView();
        initData();
        initListener();
    }


    @Override
    public void onDestroy() {
        // Unbinding happens after super.onDestroy, and the bound view fields are null afterwards.
        super.onDestroy();
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // A fragment destroyed without ever having a view has nothing to unbind.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    /**
     * 获取页面传值
     */
    protected void getBundle(Bundle bundle) {

    }

    /**
     * 设置状态栏
     */
    protected void setStatusBar() {

    }

    /**
     * 设置页面对应布局
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 加载数据
     */
    protected void initData() {

    }

    /**
     * 控件事件监听
     */
    protected void initListener() {

    }

    /**
     * 在视图创建之后需要对Map做的事情
     */
    protected void onMapCreated(Bundle savedInstanceState) {

    }

    /**
     * 页面间传递的EV
     * RECEIVE_MAIN
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(EventEntity eventEntity) {

    }

    /**
     * RECEIVE_MAIN_STICK
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventReceiveSticky(EventEntity eventEntity) {

    }

    /**
     * 是否注册 EventBus
     * return false
     */
    protected boolean isUseEventBus() {
        // Returning true registers the fragment when its view is first created and unregisters
        // it in onDestroy. The value must not change in between.
        return false;
    }
}
