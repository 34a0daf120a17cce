/*
 * Sends feedback text to the feedback API and unwraps the reply with HttpResultHandler's
 * transformer. An observer bound to the view receives the reply and shows a loading dialog during
 * the request. addSubscription ties the request to this presenter.
 */
package com.dalberio.haogongzuo.mvp.mine.settings;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.FeekBackApi;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter{
    @Override
    public void feekback(String content) {
        addSubscription(FeekBackApi.api.feedback(content).compose(HttpResultHandler.<String>transformer()),
                new HttpResultObserver<String>(mView){

                    @Override
                    public void onNext(String result) {
                        // A null result triggers no callback, so no success dialog appears and the
                        // screen stays open.
                        if(result != null){
                            mView.feekbackSuccess(result);
                        }
                    }
                }.setShowDialog(true));
    }
}
