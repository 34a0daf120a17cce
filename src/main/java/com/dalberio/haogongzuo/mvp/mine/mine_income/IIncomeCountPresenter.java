/*
 * Presenter interface for IIncomeCountView types; it declares nothing beyond IPresenter.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_income;

import com.dalberio.base_library.base.IPresenter;

public interface IIncomeCountPresenter<T extends IIncomeCountView> extends IPresenter<T> {
}
