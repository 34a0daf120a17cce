/*
 * Lists partner organisations, applies for VIP with a chosen partner id, and fetches the
 * application details, all through one shared Retrofit proxy.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.vip.PartnerEntity;
import com.dalberio.haogongzuo.entity.vip.VipInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface VipApi {

    /**
     * The partner path starts with "/", so Retrofit resolves it against the host root instead of
     * appending it to any base-URL path, unlike the other two endpoints.
     */
    VipApi api = Http.get().createApi(VipApi.class);

    /**
     * 合作单位列表
     */
    @GET("/app/common/partner")
    Observable<HttpResult<List<PartnerEntity>>> partner();

    /**
     * VIP申请
     */
    @FormUrlEncoded
    @POST("app/member/applyVip")
    Observable<HttpResult<String>> applyVip(@Field("partnerId") int id);

    /**
     * VIP申请详情
     */
    @POST("app/member/viewVip")
    Observable<HttpResult<VipInfo>> viewVip();
}
