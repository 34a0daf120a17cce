/*
 * Pairs the message screen's view callbacks with the presenter requests: each list or clear
 * request, personal or company, has one matching success callback on the View.
 */
package com.dalberio.haogongzuo.mvp.mine.message;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.message.MessageEntity;

import java.util.Map;

public interface MessageContract {
	interface View extends IView {
		void messageSuccess(MessageEntity messageEntity);
		
		void clearMsgSuccess(String s);
		
		void companyMessageSuccess(MessageEntity messageEntity);
		
		void companyClearMsg(String s);
	}
	
	interface Presenter extends IPresenter<View> {
		/**
		 * refresh is stored so the view later knows whether to prepend or append the returned
		 * page.
		 */
		void message(Map<String, Object> params, boolean refresh);
		
		void clearMsg();
		
		void companyMessage(Map<String, Object> map, boolean refresh);
		
		void companyClearMsg();
	}
}
