/*
 * Sends the borrow form map through BorrowApi and reports a non-null reply to the view; the
 * description request is inherited from CopyWritingPresenter.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_borrow;

import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.BorrowApi;
import com.dalberio.haogongzuo.mvp.copywriting.CopyWritingPresenter;

import java.util.Map;

public class ApplyBorrowPresenter extends CopyWritingPresenter<ApplyBorrowContract.View>
	implements ApplyBorrowContract.Presenter {
	@Override
	public void borrow(Map<String, Object> map) {
		addSubscription(BorrowApi.api.borrow(map).compose(HttpResultHandler.transformer()),
		                new HttpResultObserver<String>(mView) {
			                @Override
			                public void onNext(String result) {
				                // A null reply calls nothing, so the waiting page opens only on a
				                // non-null result.
				                if (result != null) {
					                mView.borrowSuccess(result);
				                }
			                }
		                }.setShowDialog(true));
	}
}
