/*
 * Sends text to the copywriting description request and gives a non-null string result to the
 * view's descriptionSuccess. The class is abstract, so what gets created is a subclass bound to a
 * concrete ICopyWritingView.
 */
package com.dalberio.haogongzuo.mvp.copywriting;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.CopyWritingApi;

public abstract class CopyWritingPresenter<T extends ICopyWritingView> extends BasePresenter<T> implements ICopyWritingPresenter<T> {

    @Override
    public void description(String content) {
        // The response passes through HttpResultHandler's transformer before it reaches the
        // observer, which is built on mView and set to show a dialog.
        addSubscription(CopyWritingApi.api.description(content).compose(HttpResultHandler.<String>transformer()),
                new HttpResultObserver<String>(mView) {
                    @Override
                    public void onNext(String description) {
                        // A null result is dropped without any callback to the view.
                        if (description != null) {
                            mView.descriptionSuccess(description);
                        }
                    }
                }.setShowDialog(true));
    }
}
