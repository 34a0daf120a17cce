package com.dalberio.haogongzuo.constant;

/**
 * H5界面URL
 */
public class H5Constant {
    // 隐私说明
    public static final String URL_PRIVACY_POLICY = "http://jobs-portal.example/app/h5/privacy_policy.html";
    // 分享招聘信息
    public static final String RECRUIT_DETAIL_SHARE_URL = "http://jobs-portal.example/app/h5/share?id=";

    // 天天抽奖
    public static final String LOTTERY_URL = "http://jobs-portal.example/app/h5/lottery?code=";
}
