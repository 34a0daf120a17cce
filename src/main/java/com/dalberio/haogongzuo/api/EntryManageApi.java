/*
 * Declares the entry calls: posting a new hire record from a field map, a paged list of entries,
 * and a list of partner companies.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.entry_manage.EntryManageEntity;
import com.dalberio.haogongzuo.entity.vip.PartnerEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * enterprise uses a path with a leading slash, so Retrofit resolves it against the host root and
 * drops any path segment of the base URL, unlike the relative paths beside it.
 */
public interface EntryManageApi {
    /**
     * A shared instance built once by Http.get().createApi.
     */
    EntryManageApi api = Http.get().createApi(EntryManageApi.class);

    /**
     * URL:  app/member/addEntry
     * describe: 入职
     * parameter: mobilePhone：手机号；name：姓名；sex：性别；
     * birthday：生日；startContractTime: 开始合同时间；endContractTime：结束合同时间；
     * address：工作地址；
     */
    @FormUrlEncoded
    @POST("app/member/addEntry")
    Observable<HttpResult<String>> addEntry(@FieldMap Map<String, Object> params);

    /**
     * URL:  app/member/entryList
     * describe: 入职列表
     */
    @GET("app/member/entryList")
    Observable<HttpResult<EntryManageEntity>> entryList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * URL:  /app/member/enterprise
     * describe:获得企业
     */
    @GET("/app/member/enterprise")
    Observable<HttpResult<List<PartnerEntity>>> enterprise();
}
