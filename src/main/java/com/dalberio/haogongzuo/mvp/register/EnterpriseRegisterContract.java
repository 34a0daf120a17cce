/*
 * Declares the enterprise registration screen's presenter and view. Both extend the upload
 * contracts, so the same pair also covers the license image upload and its uploadSuccess callback.
 */
package com.dalberio.haogongzuo.mvp.register;

import com.dalberio.haogongzuo.mvp.upload.IUploadPresenter;
import com.dalberio.haogongzuo.mvp.upload.IUploadView;

import java.util.Map;

public interface EnterpriseRegisterContract {

    interface Presenter extends IUploadPresenter<View> {

        /**
         * Receives the flat field map built by the activity and sends it unchanged.
         */
        void companyRegister(Map<String, Object> map);
    }


    interface View extends IUploadView {

        /**
         * Receives the server's non-null response object, whose type is left open.
         */
        void companyRegisterSuccess(Object o);
    }
}
