package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;
import com.dalberio.haogongzuo.entity.search.SearchTagEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Position search sends each map entry as a query parameter, so keys must match the javadoc names.
 * hotTag returns the suggested search tags.
 */
public interface SearchApi {
    SearchApi api = Http.get().createApi(SearchApi.class);

    /**
     * URL:  app/position/search
     * describe:搜索
     * parameter:
     * areaId ： 区域ID
     * serviceStationId ：服务站ID
     * longitude ：经度
     * latitude: 纬度
     * pageNumber: 页码
     * pageSize: 页面容量
     * keyword： 搜索文件
     */
    @GET("app/position/search")
    Observable<HttpResult<RecruitListEntity>> search(@QueryMap Map<String, Object> params);

    /**
     * URL:  app/position/hotTag
     * describe: 热门搜索标签集
     */
    @GET("app/position/hotTag")
    Observable<HttpResult<List<SearchTagEntity>>> hotTag();
}
