/*
 * Base activity that fixes the order of page setup. onCreate runs setBefore, inflates getLayout,
 * binds views, registers with ActivityManager, calls initPush, optionally registers with EventBus,
 * and reads the intent extras. It then sets the status bar and calls onMapCreated, initView,
 * initData and initListener, so subclasses override these hooks rather than onCreate. While
 * resumed it listens for network changes. On destroy it unregisters from EventBus, unbinds the
 * views and removes itself from ActivityManager. It also hides the soft keyboard on touch-downs
 * and offers toolbar setup with left and right click hooks.
 */
package com.dalberio.base_library.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalberio.base_library.R;
import com.dalberio.base_library.receiver.NetWorkReceiver;
import com.dalberio.base_library.util.ActivityManager;
import com.dalberio.base_library.util.KeyboardUtil;
import com.dalberio.base_library.util.LogUtil;
import com.dalberio.base_library.util.StatusBarUtil;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * StaticActivity基类
 */
public abstract class StaticActivity extends SupportActivity implements NetWorkReceiver.OnNetWorkChangedListener {

    /**
     * Assigned to this in onCreate, after binding. The network receiver uses it.
     */
    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在setContentView前预处理
        setBefore();
        // getLayout must return a valid layout id. ButterKnife binds against this content next, so
        // bound fields are usable only after this point.
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        //添加内存管理
        ActivityManager.get().add(this);
        LogUtil.e("StaticActivity", this.getClass().getSimpleName());
        initPush();
        // isUseEventBus is read again in onDestroy, so it must return the same value both times to
        // keep register and unregister paired.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        //开启页面传值通道
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            getBundle(bundle);
        }
        //设置状态栏
        setStatusBar();
        onMapCreated(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so network callbacks arrive only while
        // the page is in the foreground.
        NetWorkReceiver.get().registerReceiver(mContext, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NetWorkReceiver.get().unregisterReceiver(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // After this every ButterKnife-bound field is null, so a subclass must touch its views
        // before calling super.onDestroy.
        mUnBinder.unbind();
        //结束内存管理,移除页面
        ActivityManager.get().remove(this);
    }

    /**
     * 在setContentView()之前处理逻辑
     */
    protected void setBefore() {
        // Locks the page to portrait; a subclass that overrides without calling super loses this.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        StatusBarUtil.setWhiteStatusBar(this);
    }

    /**
     * 点击屏幕使键盘消失
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so each tap decides once. The event is always passed on, so
        // the touched view still receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtil.isShouldHideKeyboard(v, event)) {
                KeyboardUtil.autoHideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 设置页面对应布局
     */
    protected abstract int getLayout();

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
     * 在setContentview()之后需要对Map做的事情
     */
    protected void onMapCreated(Bundle savedInstanceState) {

    }

    /**
     * 推送初始化
     */
    protected void initPush() {

    }

    /**
     * 获取页面传值
     */
    protected void getBundle(Bundle bundle) {

    }

    /**
     * 网络状态监听
     */
    @Override
    public void onNetWorkChanged(boolean connected) {
        LogUtil.e("onNetWorkChanged", "onNetWorkChanged -> " + connected);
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
     * <p>
     * return false
     */
    protected boolean isUseEventBus() {
        // A subclass returning true is registered in onCreate and unregistered in onDestroy, and
        // then receives EventEntity through onEventReceive or its sticky variant.
        return false;
    }

    /**
     * 处理ToolBar
     */
    protected void initToolBar(int id, String title) {
        // Any of the toolbar views may be absent from the layout, and each part is set only when
        // its view is found.
        ImageView left = findViewById(R.id.iv_back);
        if (left != null) {
            left.setImageResource(id);
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onToolBarLeftClick();
                }
            });
        }
        TextView center = findViewById(R.id.tv_tool_bar_title);
        if (center != null) {
            center.setText(title);
        }
    }

    protected void initToolBar(int id, String title, String rightText) {
        // The back icon and title are set up first, then the optional right text and its click
        // hook.
        initToolBar(id, title);
        TextView right = findViewById(R.id.tv_right);
        if (right != null) {
            right.setText(rightText);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onToolBarRightClick();
                }
            });
        }
    }

    protected void onToolBarLeftClick() {
        // finishAfterTransition plays any exit transition before the activity finishes.
        finishAfterTransition();
    }

    protected void onToolBarRightClick() {

    }
}
