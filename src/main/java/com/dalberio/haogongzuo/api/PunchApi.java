/*
 * Declares the attendance calls: reading the punch log and posting a clock-in or clock-out from a
 * field map. The on-work and off-work keys carry different prefixes, so a map built for one call
 * does not fit the other.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.punch.PunchLogEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Both punch posts take only a map, so no field is enforced here, and Retrofit rejects null values
 * in it.
 */
public interface PunchApi {
    PunchApi api = Http.get().createApi(PunchApi.class);

    /**
     * URL:  app/member/punchLog
     * describe:打卡流水
     */
    @GET("app/member/punchLog")
    Observable<HttpResult<PunchLogEntity>> punchLog();

    /**
     * URL:  app/member/onWork
     * describe:上班打卡
     *
     * 可选：onWorkPhotoUrl ：上班打卡照片；onWorkAddress : 上班打卡地址;onWorkLatitude :　上班打卡纬度; onWorkLongitude : 上班打卡经度
     */
    @FormUrlEncoded
    @POST("app/member/onWork")
    Observable<HttpResult<Object>> onWork(@FieldMap Map<String, Object> params);

    /**
     * URL:  app/member/offWork
     * describe:下班打卡
     *
     * 可选：offWorkPhotoUrl ：下班打卡照片；offWorkAddress : 下班打卡地址;offWorkLatitude :　下班打卡纬度; offWorkLongitude : 下班打卡经度
     */
    @FormUrlEncoded
    @POST("app/member/offWork")
    Observable<HttpResult<Object>> offWork(@FieldMap Map<String, Object> params);
}
