/*
 * Declares the profile screen's contract, extending the upload view and presenter so the same pair
 * can also upload files. The view receives the loaded or the modified profile, and the presenter
 * loads the profile or sends a map of changed fields.
 */
package com.dalberio.haogongzuo.mvp.mine.resume;

import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;
import com.dalberio.haogongzuo.mvp.upload.IUploadPresenter;
import com.dalberio.haogongzuo.mvp.upload.IUploadView;

import java.util.Map;

public interface ResumeContract {

    interface View extends IUploadView {

        // 请求个人信息成功
        void infoSuccess(UserRegisterEntity entity);

        // 修改个人信息成功
        void modifySuccess(UserRegisterEntity entity);
    }

    interface Presenter extends IUploadPresenter<View> {

        // 获取个人资料
        void info();

        // 修改个人信息
        void modify(Map<String, Object> map);
    }
}
