/*
 * Declares the income queries: a paged monthly bill for the member, wage and company bill lists
 * whose paging and filters arrive as query maps, and a total of unrecorded income returned as a
 * number.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.income.CompanyIncomeEntity;
import com.dalberio.haogongzuo.entity.income.MineIncomeEntity;
import com.dalberio.haogongzuo.entity.income.MonthIncomeEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each call is a GET, so every map value is sent in the URL query string. A null value in either
 * map makes Retrofit reject the call.
 */
public interface IncomeApi {
    IncomeApi api = Http.get().createApi(IncomeApi.class);

    /**
     * URL:  app/member/monthIncome
     * describe: 我的月账单
     */
    @GET("app/member/monthIncome")
    Observable<HttpResult<MineIncomeEntity>> monthIncome(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * URL:  app/member/memberIncome
     * describe: 我的领工资
     */
    @GET("app/member/memberIncome")
    Observable<HttpResult<CompanyIncomeEntity>> memberIncome(@QueryMap Map<String, Object> params);

    /**
     * URL:  app/member/companyIncome
     * describe: 企业账单
     */
    @GET("app/member/companyIncome")
    Observable<HttpResult<MonthIncomeEntity>> companyIncome(@QueryMap Map<String, Object> params);

    /**
     * URL:  app/member/totalIncome
     * describe: 查询多少钱未记录
     */
    @GET("app/member/totalIncome")
    Observable<HttpResult<Double>> totalIncome();
}
