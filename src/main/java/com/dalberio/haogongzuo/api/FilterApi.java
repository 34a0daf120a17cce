/*
 * Declares the lookups behind the job filter: provinces for an area name, the child areas of an
 * area id, and a filtered job list whose query keys come from a map.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.filter.ProviceEntity;
import com.dalberio.haogongzuo.entity.filter.RecruitFilterCategoryEntity;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * filter spreads its map as query parameters. Retrofit rejects a null key or value in a QueryMap,
 * so absent conditions must be left out of the map rather than set to null.
 */
public interface FilterApi {
    FilterApi api = Http.get().createApi(FilterApi.class);

    /**
     * URL: app/common/province
     * describe:获取省份
     * parameter: areaName：中国
     */
    @GET("app/common/province")
    Observable<HttpResult<ProviceEntity>> province(@Query("areaName") String areaName);

    /**
     * URL:  app/common/area
     * describe: 获取区地
     * parameter:areaId：区地id
     */
    @GET("app/common/area")
    Observable<HttpResult<List<RecruitFilterCategoryEntity>>> area(@Query("areaId") int areaId);

    /**
     * URL:  app/position/filter
     * describe: 构建筛选条件
     * parameter:
     * areaCode:地区 positionCategoryIds：分类id数组
     */
    @GET("app/position/filter")
    Observable<HttpResult<RecruitListEntity>> filter(@QueryMap Map<String, Object> params);

}
