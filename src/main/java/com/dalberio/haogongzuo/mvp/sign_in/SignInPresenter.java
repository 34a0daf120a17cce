/*
 * Issues the sign-in screen's network requests and forwards each non-null result to the matching
 * ISignInView callback. Every method follows one pattern: the API observable is composed with
 * HttpResultHandler's transformer typed to the payload, then subscribed through addSubscription
 * with an HttpResultObserver bound to mView. The four log and sign requests turn on the loading
 * dialog with setShowDialog(true); the two count requests do not. Personal requests go to
 * SignInApi or MessageApi, and company ones to CompanyApi.
 */
package com.dalberio.haogongzuo.mvp.sign_in;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.CompanyApi;
import com.dalberio.haogongzuo.api.MessageApi;
import com.dalberio.haogongzuo.api.SignInApi;
import com.dalberio.haogongzuo.entity.message.MessageCountEntity;
import com.dalberio.haogongzuo.entity.sign_in.SignLogEntity;

public class SignInPresenter<T extends ISignInView> extends BasePresenter<T> implements ISignInPresenter<T> {

    /**
     * 签到信息
     */
    @Override
    public void signLog() {
        // The result reaches the view as signLogSuccess, which in SignInFragment opens the sign-in
        // dialog.
        addSubscription(SignInApi.api.signLog()
                .compose(HttpResultHandler.<SignLogEntity>transformer()), new HttpResultObserver<SignLogEntity>(mView) {
            @Override
            public void onNext(SignLogEntity signLogEntity) {
                // A null payload is dropped with no view callback, so no dialog opens for it.
                if (signLogEntity != null) {
                    mView.signLogSuccess(signLogEntity);
                }
            }
        }.setShowDialog(true));
    }

    /**
     * 签到
     */
    @Override
    public void sign() {
        addSubscription(SignInApi.api.sign()
                .compose(HttpResultHandler.<Object>transformer()), new HttpResultObserver<Object>(mView) {
            @Override
            public void onNext(Object object) {
                // A null body counts as no success: signSuccess is skipped, and with it the points
                // dialog and the observer broadcast.
                if (object != null) {
                    mView.signSuccess(object);
                }
            }
        }.setShowDialog(true));
    }

    /**
     * 用户信息数量
     */
    @Override
    public void msgCount() {
        // There is no setShowDialog call here, so this count refresh runs without the loading
        // dialog that the sign-in requests use.
        addSubscription(MessageApi.api.msgCount()
                .compose(HttpResultHandler.<MessageCountEntity>transformer()), new HttpResultObserver<MessageCountEntity>(mView) {
            @Override
            public void onNext(MessageCountEntity messageCountEntity) {
                if (messageCountEntity != null) {
                    mView.msgCountSuccess(messageCountEntity);
                }
            }
        });
    }

    /**
     * 企业用户信息数量
     */
    @Override
    public void companyCount() {
        // Same as msgCount, but it calls CompanyApi and reports through companyMsgCountSuccess.
        addSubscription(CompanyApi.api.msgCount()
                .compose(HttpResultHandler.<MessageCountEntity>transformer()), new HttpResultObserver<MessageCountEntity>(mView) {
            @Override
            public void onNext(MessageCountEntity messageCountEntity) {
                if (messageCountEntity != null) {
                    mView.companyMsgCountSuccess(messageCountEntity);
                }
            }
        });
    }

    /**
     * 企业签到信息
     */
    @Override
    public void companySignLog() {
        addSubscription(CompanyApi.api.companySignLog()
                .compose(HttpResultHandler.<SignLogEntity>transformer()), new HttpResultObserver<SignLogEntity>(mView) {
            @Override
            public void onNext(SignLogEntity signLogEntity) {
                if (signLogEntity != null) {
                    mView.companySignLogSuccess(signLogEntity);
                }
            }
        }.setShowDialog(true));
    }

    /**
     * 企业签到
     */
    @Override
    public void companySign() {
        addSubscription(CompanyApi.api.companySign()
                .compose(HttpResultHandler.<Object>transformer()), new HttpResultObserver<Object>(mView) {
            @Override
            public void onNext(Object object) {
                if (object != null) {
                    mView.companySignSuccess(object);
                }
            }
        }.setShowDialog(true));
    }
}
