/*
 * Declares the single form post that sends a user's feedback text as the opinion field.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeekBackApi {
    /**
     * One shared instance, created when the interface is first initialized.
     */
    FeekBackApi api = Http.get().createApi(FeekBackApi.class);

    /**
     * URL:  app/common/feedback
     * describe:意见反馈
     * parameter: opinion:反馈内容
     */
    @FormUrlEncoded
    @POST("app/common/feedback")
    Observable<HttpResult<String>> feedback(@Field("opinion") String opinion);
}
