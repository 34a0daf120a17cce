/*
 * Declares member daily sign-in and its history. It also declares a reminder request whose type
 * field is sent as the string 0 or 1 and whose result is a boolean.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.sign_in.SignLogEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * CompanyApi.companySign and companySignLog are the company-side counterparts, and the log returns
 * the same SignLogEntity.
 */
public interface SignInApi {
    SignInApi api = Http.get().createApi(SignInApi.class);

    /**
     * URL:  app/member/sign
     * describe:  签到
     */
    @POST("app/member/sign")
    Observable<HttpResult<Object>> sign();


    /**
     * URL:  app/member/signLog
     * describe: 签到记录
     */
    @GET("app/member/signLog")
    Observable<HttpResult<SignLogEntity>> signLog();

    /**
     * URL:  app/common/remindSign
     * describe: 提醒签到
     * parameter: type: 0: 用户提醒；1：企业提醒
     */
    @FormUrlEncoded
    @POST("app/common/remindSign")
    Observable<HttpResult<Boolean>> remindSign(@Field("type") String type);

}
