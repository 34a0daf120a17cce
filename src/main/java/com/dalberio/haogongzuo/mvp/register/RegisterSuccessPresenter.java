/*
 * Adds no behavior beyond BasePresenter. It exists so RegisterSuccessActivity can supply the
 * presenter type that DynamicActivity expects.
 */
package com.dalberio.haogongzuo.mvp.register;

import com.dalberio.base_library.base.BasePresenter;

public class RegisterSuccessPresenter extends BasePresenter<RegisterSuccessContract.View> implements RegisterSuccessContract.Presenter {

}
