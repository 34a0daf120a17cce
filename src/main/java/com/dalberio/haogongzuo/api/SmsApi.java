/*
 * Declares the two form posts that request a text-message verification code, one for registration
 * and one for password reset. Each takes the phone number in a field map.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SmsApi {
    /**
     * A shared instance created once from Http.get().createApi.
     */
    SmsApi api = Http.get().createApi(SmsApi.class);


    /**
     * URL:  sms/register
     * describe: 获取注册验证码
     * <p>
     * parameter:
     * phone：手机号
     */
    @FormUrlEncoded
    @POST("sms/register")
    Observable<HttpResult<Object>> getRegisterSms(@FieldMap Map<String, Object> params);

    /**
     * URL:  sms/reset
     * describe: 获取重置密码验证码
     * <p>
     * parameter:
     * phone：手机号
     */
    @FormUrlEncoded
    @POST("sms/reset")
    Observable<HttpResult<Object>> getResetSms(@FieldMap Map<String, Object> params);
}
