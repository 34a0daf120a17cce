/*
 * Declares how the main screen and its presenter pair up. The presenter looks up a province by
 * name and loads areas by id, then reports each result through the matching View callback.
 */
package com.dalberio.haogongzuo.mvp.main;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.filter.ProviceEntity;
import com.dalberio.haogongzuo.entity.filter.RecruitFilterCategoryEntity;

import java.util.List;

public interface MainContract {
    interface View extends IView{
        void provinceSuccess(ProviceEntity entity);
        void areaSuccess(List<RecruitFilterCategoryEntity> list);
    }

    interface Presenter extends IPresenter<View>{
        void province(String name);
        void area(int id,boolean isCity);
    }
}
