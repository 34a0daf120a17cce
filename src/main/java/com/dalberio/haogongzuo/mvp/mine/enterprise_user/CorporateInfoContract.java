/*
 * Sets out the calls between the enterprise-profile screen and its presenter. The presenter edits
 * and loads the profile and can also upload; the view receives the results of both.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import com.dalberio.haogongzuo.entity.company.CorporateInfoEntity;
import com.dalberio.haogongzuo.mvp.upload.IUploadPresenter;
import com.dalberio.haogongzuo.mvp.upload.IUploadView;

import java.util.Map;

public interface CorporateInfoContract {

    interface Presenter extends IUploadPresenter<View> {

        void edit(Map<String, Object> map);

        void updateInfo();
    }

    interface View extends IUploadView {

        void editSuccess(String data);

        void updateInfoSuccess(CorporateInfoEntity data);
    }

}
