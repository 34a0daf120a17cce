/*
 * Declares one GET that fetches a text block for a given label key, returned as a plain string
 * inside HttpResult.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CopyWritingApi {
    /**
     * Created once and shared through this static field.
     */
    CopyWritingApi api = Http.get().createApi(CopyWritingApi.class);

    /**
     * URL:  app/common/description
     * describe:文案描述
     * parameter: description：文案标签：jmjl:简历；jmgsrz:企业认证；jmzw：职位发布；qzd:签职点;jmTimesd:建媒特时点.
     */
    @GET("app/common/description")
    Observable<HttpResult<String>> description(@Query("description") String description);
}
