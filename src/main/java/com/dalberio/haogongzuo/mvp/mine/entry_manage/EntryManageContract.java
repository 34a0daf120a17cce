/*
 * Pairs the entry list screen with its presenter: entryList requests one page and says whether it
 * starts over, and entryListSuccess delivers that page to the view.
 */
package com.dalberio.haogongzuo.mvp.mine.entry_manage;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.entry_manage.EntryManageEntity;

/**
 * 入职管理
 */

public interface EntryManageContract {
    interface Presenter extends IPresenter<View> {
        void entryList(int pageNumber, boolean isRefresh);
    }

    interface View extends IView {
        void entryListSuccess(EntryManageEntity entryManageEntity);
    }
}
