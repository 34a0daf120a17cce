/*
 * A pull-to-refresh header view for the SmartRefreshLayout library. It inflates its own layout
 * into itself and returns itself as the view. On each state change it shows the spinner only while
 * refreshing and sets one of three texts. Every state other than refreshing and finished shows the
 * pull prompt.
 */
package com.dalberio.haogongzuo.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalberio.haogongzuo.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The app's pull-to-refresh header: a text that follows the state, with a spinner while
 * refreshing.
 */
public class XRefreshHeader extends FrameLayout implements RefreshHeader {

    private ProgressBar mProgressBar;
    private TextView mTvState;

    public XRefreshHeader(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's views to the header, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_header, this);
        mProgressBar = findViewById(R.id.pb_refresh_header);
        mTvState = findViewById(R.id.tv_refresh_header);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        mProgressBar.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
        switch (state) {
            case STATE_REFRESHING:
                mTvState.setText("正在刷新");
                break;
            case STATE_FINISHED:
                mTvState.setText("刷新完成");
                break;
            // Any state other than the two cases above lands here.
            default:
                mTvState.setText("下拉刷新");
                break;
        }
    }
}
