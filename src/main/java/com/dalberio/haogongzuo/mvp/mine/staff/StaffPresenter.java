package com.dalberio.haogongzuo.mvp.mine.staff;

import com.dalberio.base_library.base.BasePresenter;

/**
 * 职员
 */
public class StaffPresenter extends BasePresenter<StaffContract.View> implements StaffContract.Presenter {
}
