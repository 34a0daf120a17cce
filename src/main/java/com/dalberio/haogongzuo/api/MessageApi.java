/*
 * Declares the member message calls: a message list filtered by the params map, a message count,
 * and clearing unread messages. CompanyApi holds the same three calls on app/company paths with
 * the same entity types.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.message.MessageCountEntity;
import com.dalberio.haogongzuo.entity.message.MessageEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * clearMsg is a POST with no form fields, so the request carries no parameters.
 */
public interface MessageApi {
    MessageApi api = Http.get().createApi(MessageApi.class);

    /**
     * URL:  app/member/message
     * describe:  消息列表
     * <p>
     * parameter： type：消息类型：1：系统消息；2：停车缴费消息；3、住宿缴费消息
     */
    @GET("app/member/message")
    Observable<HttpResult<MessageEntity>> message(@QueryMap Map<String, Object> params);

    /**
     * URL:  app/member/clearMsg
     * describe: 清除未读消息
     */
    @POST("app/member/clearMsg")
    Observable<HttpResult<String>> clearMsg();

    /**
     * URL:  app/member/msgCount
     * describe: 获取消息数量； 1 消息、2 积分、3 收益、4 已缴
     */
    @GET("app/member/msgCount")
    Observable<HttpResult<MessageCountEntity>> msgCount();
}
