/*
 * Pairs the new-entry screen's view callbacks with the presenter requests that produce them.
 * enterprise() is answered through enterpriseSuccess, and addEntry through addEntrySuccess with
 * the server's string result.
 */
package com.dalberio.haogongzuo.mvp.mine.entry_manage;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.vip.PartnerEntity;

import java.util.List;
import java.util.Map;

public interface NewEntryContract {

    interface View extends IView {

        void enterpriseSuccess(List<PartnerEntity> partners);

        void addEntrySuccess(String s);
    }

    interface Presenter extends IPresenter<View> {
        void enterprise();

        void addEntry(Map<String, Object> params);
    }
}
