/*
 * Declares the company-account endpoints: login, register and logout; profile editing and reading;
 * message list, count and clearing; points history; daily sign-in and its log; and position
 * publishing, republishing, listing, refreshing and hot welfare tags. Each method returns an
 * RxJava Observable of HttpResult, so with Retrofit's RxJava adapter a request is sent only when
 * subscribed. Several calls mirror member-side ones in MessageApi, SignInApi and IntegralApi and
 * share their entity types but hit app/company paths. The interface chosen therefore decides which
 * account's data comes back.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.company.CompanyMember;
import com.dalberio.haogongzuo.entity.company.CorporateInfoEntity;
import com.dalberio.haogongzuo.entity.integral.IntegralStreamEntity;
import com.dalberio.haogongzuo.entity.message.MessageCountEntity;
import com.dalberio.haogongzuo.entity.message.MessageEntity;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;
import com.dalberio.haogongzuo.entity.sign_in.SignLogEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Form posts send their FieldMap entries as form fields, and Retrofit rejects a map holding a null
 * key or value, so optional keys such as the welfare flags in edit must be left out, not set to
 * null. A single Field with a null value is instead omitted, so refreshHot with a null Integer
 * posts without positionId. release sends isPush as the text true or false.
 */
public interface CompanyApi {
    /**
     * Paths have no leading slash, so they resolve under the base URL this shared instance was
     * built with.
     */
    CompanyApi api = Http.get().createApi(CompanyApi.class);

    /**
     * URL:  app/company/member/edit
     * describe: 编辑
     * <p>
     * parameter:
     * contactPerson: 联系人；contactPhone：联系电话；workingHour: 工作时长；integrity：信息真实度
     * logoUrl：公司Logo；companyName：公司名称；address：公司地址；longitude：公司经度
     * latitude: 公司纬度；intro：公司介绍；businessLicenceUrl：营业执照图片
     * <p>
     * 选填
     * isParking： 免费停车；isAccommodation：提供住宿；isFair：平等待遇
     * isCanteen：工作餐；isSocial：五险一金；isLunchBreak：固定午休；isFestival：节日福利
     * isFlexible：灵活上下班；isPadLeave：带薪事假；isInsurance：商业保险
     */
    @FormUrlEncoded
    @POST("app/company/member/edit")
    Observable<HttpResult<String>> edit(@FieldMap Map<String, Object> params);

    /**
     * URL:  app/company/member/info
     * describe: 企业信息
     */
    @GET("app/company/member/info")
    Observable<HttpResult<CorporateInfoEntity>> companyInfo();

    /**
     * URL:  app/company/member/updateInfo
     * describe: 更新信息并返回企业信息
     */
    @GET("app/company/member/updateInfo")
    Observable<HttpResult<CorporateInfoEntity>> updateInfo();


    /**
     * URL:  app/company/member/message
     * describe:  消息列表
     * <p>
     * parameter： type：消息类型：1：系统消息；2：停车缴费消息；3、住宿缴费消息
     */
    @GET("app/company/member/message")
    Observable<HttpResult<MessageEntity>> companyMessage(@QueryMap Map<String, Object> params);

    /**
     * URL:  app/company/member/msgCount
     * describe: 获取消息数量
     */
    @GET("app/company/member/msgCount")
    Observable<HttpResult<MessageCountEntity>> msgCount();

    /**
     * URL:  app/company/member/clearMsg
     * describe: 清除未读消息
     */
    @POST("app/company/member/clearMsg")
    Observable<HttpResult<String>> companyClearMsg();

    /**
     * URL:  app/company/member/integralStream
     * describe: 积分明细
     */
    @GET("app/company/member/integralStream")
    Observable<HttpResult<IntegralStreamEntity>> companyIntegralStream(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * URL:  app/company/member/sign
     * describe: 企业签到
     */
    @POST("app/company/member/sign")
    Observable<HttpResult<Object>> companySign();

    /**
     * URL:  app/company/member/signLog
     * describe: 企业签到记录
     */
    @GET("app/company/member/signLog")
    Observable<HttpResult<SignLogEntity>> companySignLog();

    /**
     * URL:  app/login/companyLogin
     * describe: 企业登录
     * <p>
     * parameter:
     * username: 用户名；password：密码
     */
    @FormUrlEncoded
    @POST("app/login/companyLogin")
    Observable<HttpResult<CompanyMember>> companyLogin(@Field("username") String username, @Field("password") String password);

    /**
     * URL:  app/login/companyRegister
     * describe: 企业注册
     * <p>
     * parameter:
     * username: 用户名；password：密码；companyName：公司名；businessLicenceUrl：营业执照图片URL；businessLicenceNo：营业执照编码
     * phone : 手机；code：验证码；agency：渠道推荐人；
     */
    @FormUrlEncoded
    @POST("app/login/companyRegister")
    Observable<HttpResult<Object>> companyRegister(@FieldMap Map<String, Object> params);

    /**
     * URL:  app/login/companyLogout
     * describe: 企业退出
     */
    @POST("app/login/companyLogout")
    Observable<HttpResult<Object>> companyLogout();

    /**
     * URL: app/position/add
     * describe:发布职位
     */
    @FormUrlEncoded
    @POST("app/position/add")
    Observable<HttpResult<Object>> add(@FieldMap Map<String, Object> params);

    /**
     * URL: app/position/release
     * describe:覆盖发布职位
     */
    @FormUrlEncoded
    @POST("app/position/release")
    Observable<HttpResult<Object>> release(@Field("positionId") int positionId, @Field("isPush") boolean isPush);

    /**
     * URL: app/position/myList
     * 我的职位
     */
    @GET("app/position/myList")
    Observable<HttpResult<RecruitListEntity>> myList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * URL:  app/position/hotWelfares
     * describe: 热门福利标签
     */
    @POST("app/position/hotWelfares")
    Observable<HttpResult<List<String>>> hotWelfares();

    /**
     * URL:  app/position/refresh
     * describe: 立即刷新
     */
    @FormUrlEncoded
    @POST("app/position/refresh")
    Observable<HttpResult<Object>> refreshHot(@Field("positionId") Integer positionId);
}
