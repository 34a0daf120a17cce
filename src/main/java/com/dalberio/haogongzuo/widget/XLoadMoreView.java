package com.dalberio.haogongzuo.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dalberio.haogongzuo.R;

/**
 * The app's load-more footer: "正在加载…" while a page loads, "没有更多了" after the last one.
 */
public class XLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.ll_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_load_more_end;
    }
}
