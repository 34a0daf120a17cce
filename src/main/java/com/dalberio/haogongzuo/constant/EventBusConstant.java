/*
 * Integer event codes for EventBus messages about login and logout, profile and status changes,
 * and filter updates. All twelve values are distinct, so one switch on the code can tell every
 * event apart.
 */
package com.dalberio.haogongzuo.constant;

/**
 * EventBus常量
 */
public class EventBusConstant {

    //========================== 登录相关 ===================================
    public static final int EVENT_USER_REGISTER_OR_LOGIN_SUCCESS = 1000; // 用户注册或者登录成功
    /**
     * Company login uses 1009 and company logout 1110, outside the 1000 to 1008 run used by most
     * other codes here.
     */
    public static final int EVENT_COMPANY_LOGIN_SUCCESS = 1009; // 企业登录成功
    public static final int EVENT_USER_LOGOUT_SUCCESS = 1001; // 用户退出成功
    public static final int EVENT_COMPANY_LOGOUT_SUCCESS = 1110; // 企业退出成功

    //========================== 修改信息 ===================================
    public static final int EVENT_MODIFY_COMPANY_STATUS = 1111; // 修改员工或公司认证信息成功
    public static final int EVENT_MODIFY_RESUME_SUCCESS = 1002; // 修改简历成功

    //========================= 更新认证信息 ================================
    public static final int EVENT_UPDATE_VERIFIED_STATUS = 1003; // 更新认证状态成功
    public static final int EVENT_UPDATE_VIP_STATUS = 1004; // 更新VIP状态成功
    public static final int EVENT_UPDATE_MESSAGE_COUNT = 1006; // 更新消息数量成功
    public static final int EVENT_UPDATE_POSITION_MANAGE = 1112; // 更新岗位管理

    //=========================== 筛选 ======================================
    public static final int EVENT_FILTER = 1007; // 生成筛选条件
    public static final int EVENT_RESET_FILTER = 1008; // 重置筛选条件
}
