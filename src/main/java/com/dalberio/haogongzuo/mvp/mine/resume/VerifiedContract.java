/*
 * Declares both sides of the verification screen: the presenter fetches stored details and submits
 * the form, and the view receives each result. Both extend the upload interfaces.
 */
package com.dalberio.haogongzuo.mvp.mine.resume;

import com.dalberio.haogongzuo.entity.verified.VerifiedInfoEntity;
import com.dalberio.haogongzuo.mvp.upload.IUploadPresenter;
import com.dalberio.haogongzuo.mvp.upload.IUploadView;

import java.util.Map;

public interface VerifiedContract {
    interface Presenter extends IUploadPresenter<View> {
        void verifiedInfo();

        void verified(Map<String, Object> map);
    }

    interface View extends IUploadView {
        void verifiedInfoSuccess(VerifiedInfoEntity verifiedInfoEntity);

        void verifiedSuccess(Boolean data);
    }
}
