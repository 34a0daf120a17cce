/*
 * Declares reading and updating the member's profile. Both calls return UserRegisterEntity, the
 * same type that login and registration return.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * modify posts its map as form fields. Optional identity fields should be omitted rather than set
 * to null, because Retrofit rejects null values in a FieldMap.
 */
public interface ResumeApi {
    ResumeApi api = Http.get().createApi(ResumeApi.class);

    /**
     * URL:  app/member/modify
     * describe: 修改简历
     * parameter:
     * name：姓名
     * sex：性别："男"
     * autographPhotoUrl：签名照片地址
     * autographChainCode：签名照片链码
     * faceUrl：头像地址
     * faceChainCode：头像链码
     * 选填
     * idNumber：身份证号码
     * idCardFrontUrl：身份证正面照地址
     * idCardBackUrl：身份证背面照地址
     * idCardFrontChainCode：身份证正面照链码
     * idCardBackChainCode：身份证背面照链码
     */
    @FormUrlEncoded
    @POST("app/member/modify")
    Observable<HttpResult<UserRegisterEntity>> modify(@FieldMap Map<String, Object> params);

    /**
     * URL:  app/member/info
     * describe:  个人信息
     */
    @GET("app/member/info")
    Observable<HttpResult<UserRegisterEntity>> info();
}
