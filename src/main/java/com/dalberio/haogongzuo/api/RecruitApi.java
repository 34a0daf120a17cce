package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.map.NearbyPositionEntity;
import com.dalberio.haogongzuo.entity.map.ServiceStationDetailEntity;
import com.dalberio.haogongzuo.entity.recruit.RecruitCategoryEntity;
import com.dalberio.haogongzuo.entity.recruit.RecruitDetailEntity;
import com.dalberio.haogongzuo.entity.recruit.RecruitListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Position endpoints. list takes any mix of the sort, filter and search keys in the javadoc, with
 * coordinates named lat and lng. The near* calls instead send latitude and longitude as doubles.
 * categoryList is a POST with no body, so it carries no form encoding.
 */
public interface RecruitApi {
    /**
     * Shared proxy, created once when the interface is initialised.
     */
    RecruitApi api = Http.get().createApi(RecruitApi.class);

    /**
     * URL:  app/position/list
     * describe: 职位列表
     * parameter:
     * areaCode: 地区; lat: 纬度; lng:经度
     * pageNumber: 页码; pageSize: 页面容量;
     * 以下为排序条件
     * isDistance: 距离; isIntegrity: 信息真实度; isGuaranteeDeposit: 保证金
     * isSubsidy: 补助; isHot: 热门
     * 按照措施价格
     * orderByMinimumSalary: 最小工资; orderByMaximumSalary: 最大工资
     * 以下为筛选条件 : True ，或者中文串，或者文件
     * autoOpenDoor ：自动开门; isRaining: 免费停车; isWaterAllowance： 水电补助
     * isExperienceLeave： 带薪假期； isMonthRest：月休7天； isPaidResidence： 有偿住宿
     * isFlexible： 灵活上下班；
     * salaryType ：薪资类别；
     * workingPeriod： 工作时长；
     * 以下为搜索
     * keyword： 搜索的文件
     * areaId ： 搜索的区域
     * serviceStationId： 服务站
     * positionCategoryIds ： 分类列表
     */
    @GET("app/position/list")
    Observable<HttpResult<RecruitListEntity>> list(@QueryMap Map<String, Object> params);

    /**
     * URL:  app/position/hotList
     * describe: 根据人气排序获取职位列表
     */
    @GET("app/position/hotList")
    Observable<HttpResult<RecruitListEntity>> hotList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * URL:  app/position/detail
     * describe: 职位详情
     */
    @GET("app/position/detail")
    Observable<HttpResult<RecruitDetailEntity>> detail(@Query("positionId") int positionId);

    /**
     * URL:  app/position/categoryList
     * describe:  获取职位分类列表
     */
    @POST("app/position/categoryList")
    Observable<HttpResult<List<RecruitCategoryEntity>>> categoryList();

    /*
     * URL:  app/company/member/near
     * describe:获得附近企业
     */
    @GET("app/company/member/near")
    Observable<HttpResult<List<NearbyPositionEntity>>> nearCompany(@Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * URL:  app/serviceStation/detail
     * describe: 获取服务站详情
     */
    @GET("app/serviceStation/detail")
    Observable<HttpResult<ServiceStationDetailEntity>> serviceStationDetail(@Query("serviceStationId") int serviceStationId);

    /**
     * URL:  app/serviceStation/near
     * describe: 获取附近服务站列表
     */
    @GET("app/serviceStation/near")
    Observable<HttpResult<List<NearbyPositionEntity>>> nearServiceStation(@Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * URL:  app/position/near
     * describe: 获取附近职位列表
     */
    @GET("app/position/near")
    Observable<HttpResult<List<NearbyPositionEntity>>> nearPosition(@Query("latitude") double latitude, @Query("longitude") double longitude);
}
