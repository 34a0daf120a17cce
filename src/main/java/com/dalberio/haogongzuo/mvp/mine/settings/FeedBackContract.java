/*
 * Pairs the feedback screen with its presenter: the view hands text to feekback, and the presenter
 * reports back through feekbackSuccess.
 */
package com.dalberio.haogongzuo.mvp.mine.settings;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;

public interface FeedBackContract {
    interface Presenter extends IPresenter<View> {
        void feekback(String content);
    }

    interface View extends IView {
        void feekbackSuccess(String result);
    }
}
