/*
 * View interface that declares nothing beyond IView.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_income;

import com.dalberio.base_library.base.IView;

public interface IIncomeCountView extends IView {
}
