/*
 * Declares member registration as a form post built from a field map, returning the new account as
 * UserRegisterEntity.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Optional keys should be left out of the map rather than set to null, because Retrofit rejects
 * null FieldMap values.
 */
public interface RegisterApi {
    RegisterApi api = Http.get().createApi(RegisterApi.class);

    /**
     * URL:  app/login/register
     * describe: 用户注册
     * <p>
     * parameter:
     * password：密码；code：验证码；phone：手机号
     * 可选 agency：渠道推荐人；jPushId：推送账号
     */
    @FormUrlEncoded
    @POST("app/login/register")
    Observable<HttpResult<UserRegisterEntity>> userRegister(@FieldMap Map<String, Object> params);
}
