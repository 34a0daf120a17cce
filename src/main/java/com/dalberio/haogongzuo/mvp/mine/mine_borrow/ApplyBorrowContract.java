/*
 * Adds the borrow request and its success callback to the shared copywriting view and presenter,
 * which supply the description lookup.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_borrow;

import com.dalberio.haogongzuo.mvp.copywriting.ICopyWritingPresenter;
import com.dalberio.haogongzuo.mvp.copywriting.ICopyWritingView;

import java.util.Map;

public interface ApplyBorrowContract {
	interface View extends ICopyWritingView {
		void borrowSuccess(String result);
	}
	
	interface Presenter extends ICopyWritingPresenter<View> {
		void borrow(Map<String, Object> map);
	}
}
