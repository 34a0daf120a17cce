/*
 * Declares one paged GET for wages waiting to be collected, with page number and page size sent as
 * query parameters.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.payroll.PayrollEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PayrollApi {
    /**
     * Created once and shared by all callers.
     */
    PayrollApi api = Http.get().createApi(PayrollApi.class);

    /**
     * URL:  app/member/payroll
     * describe: 待领工资
     */
    @GET("app/member/payroll")
    Observable<HttpResult<PayrollEntity>> payroll(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);
}
