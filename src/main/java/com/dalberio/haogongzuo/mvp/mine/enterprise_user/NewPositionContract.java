/*
 * Pairs the presenter and view for posting or editing a position: the four presenter requests
 * categoryList, add, edit and detail match the four success callbacks of the same names on the
 * view.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import com.dalberio.haogongzuo.entity.recruit.RecruitCategoryEntity;
import com.dalberio.haogongzuo.entity.recruit.RecruitDetailEntity;
import com.dalberio.haogongzuo.mvp.upload.IUploadPresenter;
import com.dalberio.haogongzuo.mvp.upload.IUploadView;

import java.util.List;
import java.util.Map;

/**
 * 发布/编辑职位。The position image is uploaded through the IUpload interfaces.
 */
public interface NewPositionContract {

    /**
     * View here is the nested contract interface, not android.view.View, so the upload presenter
     * is typed to this screen's view.
     */
    interface Presenter extends IUploadPresenter<View> {

        /**
         * 职位分类
         */
        void categoryList();

        /**
         * 发布职位
         */
        void add(Map<String, Object> map);

        /**
         * 编辑职位: the same fields as add, plus "id".
         */
        void edit(Map<String, Object> map);

        /**
         * 职位详情，编辑时回填
         */
        void detail(int positionId);
    }

    interface View extends IUploadView {

        void categoryListSuccess(List<RecruitCategoryEntity> list);

        void addSuccess(Object data);

        void detailSuccess(RecruitDetailEntity data);

        void editSuccess(Object data);
    }
}
