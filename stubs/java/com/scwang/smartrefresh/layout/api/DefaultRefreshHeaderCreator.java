/*
 * Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator, which is not served here:
 * makes the header of each SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.support.annotation.NonNull;

public interface DefaultRefreshHeaderCreator {

    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
