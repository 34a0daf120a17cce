/*
 * Shared constants: the Retrofit base URL, keys for values kept in Hawk storage, page sizes and an
 * event code.
 */
package com.dalberio.base_library.constant;

/**
 * 公共常量
 */

public class BaseConstant {

    //请求网络服务端地址
    public static final String BASE_URL =  "http://api.example/";

    //登录失效
    public static final int EVENT_LOGIN_INVALID = 999;

    public static final String IS_LOGIN = "is_Login";

    /**
     * This is the Hawk key for the stored token. RequestHeaderInterceptor reads it whenever
     * Http.sToken is empty.
     */
    public static final String TOKEN = "token";

    public static final String CLIENT_ID = "client_id";

    public static final int PAGE_SIZE_TEN = 10;

    public static final int PAGE_SIZE_TWENTY = 20;

    //微信ID
    public static final String WX_ID = "YOUR_WX_APP_ID";
}
