/*
 * Declares the request that fetches the ad list for one ad position id, returned as an RxJava
 * Observable of the shared HttpResult wrapper.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.banner.BannerEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BannerApi {
    /**
     * A shared instance built once from Http.
     */
    BannerApi api = Http.get().createApi(BannerApi.class);

    /**
     * URL:  app/common/adList
     * describe: 广告列表
     */
    @GET("app/common/adList")
    Observable<HttpResult<List<BannerEntity>>> adList(@Query("adPositionId") int adPositionId);
}
