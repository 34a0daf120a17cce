/*
 * Reads the current member's real-name verification record and submits a verification request as
 * form fields. Both calls go through one Retrofit proxy built once and shared as api.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.verified.VerifiedInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface VerifiedApi {

    /**
     * verified turns each map entry into its own form-encoded field, so the request body contains
     * exactly the keys the caller puts in the map.
     */
    VerifiedApi api = Http.get().createApi(VerifiedApi.class);

    /**
     * 实名认证详情
     */
    @GET("app/member/verifiedInfo")
    Observable<HttpResult<VerifiedInfoEntity>> verifiedInfo();

    /**
     * 申请实名认证
     */
    @FormUrlEncoded
    @POST("app/member/verified")
    Observable<HttpResult<Boolean>> verified(@FieldMap Map<String, Object> map);

}
