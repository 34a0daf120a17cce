/*
 * Callbacks the presenter invokes with fetched results, one per ISignInPresenter request.
 * SignInPresenter calls each only with a non-null payload, and the sign results carry an untyped
 * Object.
 */
package com.dalberio.haogongzuo.mvp.sign_in;

import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.message.MessageCountEntity;
import com.dalberio.haogongzuo.entity.sign_in.SignLogEntity;

public interface ISignInView extends IView {

    /**
     * 个人信息数量
     */
    void msgCountSuccess(MessageCountEntity messageCountEntity);

    /**
     * 企业信息数量
     */
    void companyMsgCountSuccess(MessageCountEntity messageCountEntity);

    /**
     * 个人签到信息
     */
    void signLogSuccess(SignLogEntity signLogEntity);

    /**
     * 企业签到信息
     */
    void companySignLogSuccess(SignLogEntity signLogEntity);

    /**
     * 个人签到
     */
    void signSuccess(Object object);

    /**
     * 企业签到
     */
    void companySignSuccess(Object object);
}
