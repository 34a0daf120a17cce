/*
 * Sends the message-list and clear requests for personal and company accounts and hands each
 * non-null reply to the matching View callback. Every call is registered through addSubscription
 * and passed through HttpResultHandler.transformer() before its observer sees the result. The two
 * list calls store the refresh flag in isRefresh, which the activity reads back when the page
 * arrives. The two clear calls turn on setShowDialog(true), which the list calls leave off.
 */
package com.dalberio.haogongzuo.mvp.mine.message;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.CompanyApi;
import com.dalberio.haogongzuo.api.MessageApi;
import com.dalberio.haogongzuo.entity.message.MessageEntity;

import java.util.Map;

public class MessagePresenter extends BasePresenter<MessageContract.View>
	implements MessageContract.Presenter {
	
	@Override
	public void message(Map<String, Object> params, boolean refresh) {
		// Set before subscribing so the flag is already in place when the reply reaches the
		// activity's messageResult.
		isRefresh = refresh;
		addSubscription(MessageApi.api.message(params).compose(HttpResultHandler.transformer()),
		                new HttpResultObserver<MessageEntity>(mView) {
			                @Override
			                public void onNext(MessageEntity messageEntity) {
				                // A null body calls nothing on the view.
				                if (messageEntity != null) {
					                mView.messageSuccess(messageEntity);
				                }
			                }
		                });
	}
	
	@Override
	public void clearMsg() {
		addSubscription(MessageApi.api.clearMsg().compose(HttpResultHandler.transformer()),
		                new HttpResultObserver<String>(mView) {
			                @Override
			                public void onNext(String s) {
				                if (s != null) {
					                mView.clearMsgSuccess(s);
				                }
			                }
		                }.setShowDialog(true));
	}
	
	@Override
	public void companyMessage(Map<String, Object> params, boolean refresh) {
		// Same rule as message: the flag is stored before the request goes out.
		isRefresh = refresh;
		addSubscription(CompanyApi.api.companyMessage(params).compose(HttpResultHandler.transformer()),
		                new HttpResultObserver<MessageEntity>(mView) {
			                @Override
			                public void onNext(MessageEntity messageEntity) {
				                if (messageEntity != null) {
					                mView.companyMessageSuccess(messageEntity);
				                }
			                }
		                });
	}
	
	@Override
	public void companyClearMsg() {
		addSubscription(CompanyApi.api.companyClearMsg().compose(HttpResultHandler.transformer()),
		                new HttpResultObserver<String>(mView) {
			                @Override
			                public void onNext(String s) {
				                if (s != null) {
					                mView.companyClearMsg(s);
				                }
			                }
		                }.setShowDialog(true));
	}
}
