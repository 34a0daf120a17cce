/*
 * Declares the requests a sign-in screen's presenter issues: message counts, sign-in records and
 * the sign-in action, each in personal and company form.
 */
package com.dalberio.haogongzuo.mvp.sign_in;

import com.dalberio.base_library.base.IPresenter;

public interface ISignInPresenter<T extends ISignInView> extends IPresenter<T> {

    /**
     * 个人信息数量
     */
    void msgCount();

    /**
     * 企业信息数量
     */
    void companyCount();

    /**
     * 签到信息
     */
    void signLog();

    /**
     * 企业签到信息
     */
    void companySignLog();

    /**
     * 签到
     */
    void sign();

    /**
     * 企业签到
     */
    void companySign();
}
