/*
 * Declares the Retrofit endpoint that fetches the member's teams one page at a time. The proxy is
 * built once through Http.get() and shared as the constant api.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.team.TeamEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TeamApi {

    TeamApi api = Http.get().createApi(TeamApi.class);

    /**
     * 团队列表
     */
    @GET("app/member/teams")
    Observable<HttpResult<TeamEntity>> teams(@Query("pageNumber") int pageNumber,
                                             @Query("pageSize") int pageSize);
}
