/*
 * Gives the general-user fragment a presenter that has only BasePresenter's inherited behaviour
 * and makes no requests.
 */
package com.dalberio.haogongzuo.mvp.mine.general_user;

import com.dalberio.base_library.base.BasePresenter;

public class GeneralUserPresenter extends BasePresenter<GeneralUserContract.View> implements GeneralUserContract.Presenter {
}
