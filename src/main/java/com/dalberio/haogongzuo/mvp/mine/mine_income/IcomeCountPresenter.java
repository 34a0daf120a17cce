/*
 * Binds BasePresenter to any IIncomeCountView type and adds no members of its own.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_income;

import com.dalberio.base_library.base.BasePresenter;

public class IcomeCountPresenter<T extends IIncomeCountView> extends BasePresenter<T> implements IIncomeCountPresenter<T> {
}
