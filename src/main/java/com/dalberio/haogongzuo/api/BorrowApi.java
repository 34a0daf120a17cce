/*
 * Declares the member borrowing calls: a paged borrow history, a form post that submits a borrow
 * request from a field map, and an eligibility check whose data is left untyped as Object.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.borrow.BorrowEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BorrowApi {
    /**
     * Interface fields are implicitly static and final, so this instance from Http.get().createApi
     * is made once and shared by every caller.
     */
    BorrowApi api = Http.get().createApi(BorrowApi.class);

    /**
     * URL:  app/member/borrowList
     * describe: 借款记录
     */
    @GET("app/member/borrowList")
    Observable<HttpResult<BorrowEntity>> borrowList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * URL:  app/member/borrow
     * describe: 借款
     * parameter: amount: 金额；day：天数；deposit：押金
     */
    @FormUrlEncoded
    @POST("app/member/borrow")
    Observable<HttpResult<String>> borrow(@FieldMap Map<String, Object> params);

    /**
     * URL:  app/member/isBorrow
     * describe: 判断是否可借款
     */
    @GET("app/member/isBorrow")
    Observable<HttpResult<Object>> isBorrow();
}
