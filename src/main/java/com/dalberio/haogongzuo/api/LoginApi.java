/*
 * Declares member login with phone and password, password reset from a field map, and logout.
 * Login returns the same UserRegisterEntity that RegisterApi.userRegister and ResumeApi.info
 * return, so one account model serves all three.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Company accounts log in and out through CompanyApi instead, on their own paths.
 */
public interface LoginApi {
    /**
     * A single shared instance.
     */
    LoginApi api = Http.get().createApi(LoginApi.class);

    /**
     * URL:  app/login/login
     * describe: 用户登录
     * <p>
     * parameter:
     * phone: 手机号；password：密码
     */
    @FormUrlEncoded
    @POST("app/login/login")
    Observable<HttpResult<UserRegisterEntity>> userLogin(@Field("phone") String phone, @Field("password") String password);

    /**
     * URL:  app/login/reset
     * describe: 重置密码
     * <p>
     * parameter:
     * mobilePhone: 手机号；password：密码；code：验证码
     */
    @FormUrlEncoded
    @POST("app/login/reset")
    Observable<HttpResult<Object>> userReset(@FieldMap Map<String, Object> params);

    /**
     * URL:  app/login/logout
     * describe:用户退出
     */
    @POST("app/login/logout")
    Observable<HttpResult<Object>> userLogout();


}
