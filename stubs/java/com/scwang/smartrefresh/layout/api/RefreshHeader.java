/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshHeader, which is not served here. The view shown
 * above the content while it is pulled down or refreshing, told each time the state changes.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

public interface RefreshHeader {

    /** Idle or being pulled. */
    int STATE_PULL = 0;
    int STATE_REFRESHING = 1;
    /** The refresh ended and the header springs back. */
    int STATE_FINISHED = 2;

    @NonNull
    View getView();

    void onStateChanged(int state);
}
