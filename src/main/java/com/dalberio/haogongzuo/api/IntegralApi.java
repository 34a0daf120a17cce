/*
 * Declares the paged points history for a member account. CompanyApi.companyIntegralStream returns
 * the same entity type for company accounts.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.integral.IntegralStreamEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IntegralApi {
    /**
     * Shared by all callers and created once from Http.get().createApi.
     */
    IntegralApi api = Http.get().createApi(IntegralApi.class);

    /**
     * URL:  app/member/integralStream
     * describe: 积分明细
     */
    @GET("app/member/integralStream")
    Observable<HttpResult<IntegralStreamEntity>> integralStream(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);
}
