/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout),
 * which is not served here: the settings a header creator tunes on its layout.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** How far the content follows the finger, as a share of the finger's move. */
    void setDragRate(float rate);

    /** How far the header can be pulled, in multiples of its height. */
    void setHeaderMaxDragRate(float rate);

    /** How long the header takes to spring back, in ms. */
    void setReboundDuration(int duration);
}
