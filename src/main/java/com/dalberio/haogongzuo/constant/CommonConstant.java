/*
 * Shared constants for the app: string tags for account kind, membership level and verification
 * state, plus integer codes for module tabs, search pages, request and result codes, image upload
 * kinds, filter tags, entry management and map modes. The codes from 200 to 251 are distinct
 * across all their groups, so any two of them can share one switch or one result handler. The
 * small zero-based indices repeat between the module, search and map groups, so compare them only
 * within their own group.
 */
package com.dalberio.haogongzuo.constant;

public class CommonConstant {

    /**
     * Account kind tags; Java string equality is case-sensitive, so a value must match these
     * strings exactly.
     */
    public static final String COMPANY = "Company";
    public static final String STAFF = "Staff";

    public static final String ORDINARY = "Ordinary";
    public static final String VIP = "Vip";

    /**
     * Verification states as plain strings, distinct from each other and from the account and
     * membership tags above.
     */
    public static final String VERIFIED_PASSED = "Passed";
    public static final String VERIFIED_FAIL = "Fail";
    public static final String VERIFIED_PENDING_REVIEW = "PendingReview";

    /**#############################以下为模块跳转Key##################################*/
    /**为了方便操作选择相应的模块*/
    public static final int MODULE_HOME = 0;
    public static final int MODULE_RECRUIT = 1;
    public static final int MODULE_MINE = 2;

    /**#############################以下为官方推荐搜索的界面Key##################################*/
    /**为了操作方便选择不同的界面*/
    public static final int MODULE_SEARCH_KEY = 0;
    public static final int MODULE_SEARCH_RESULT = 1;

    /**#############################以下为界面参数Key##################################*/
    public static final String SEARCH_HISTORY = "search_history";

    /**#############################以下为Activity Result Code##################################*/
    /**为了方便操作选择不同的界面跳转*/
    public static final int USER_LOGIN = 220;
    public static final int ENTERPRISE_LOGIN = 221;
    public static final int TYPE_OPEN_ALBUM_SELECT_IMAGE =  210; //打开相册选择图片
    public static final int TYPE_OPEN_CAMERA_TAKE_PHOTO = 211; //打开相机拍摄
    /**
     * Codes 200 to 202 are the not-yet-certified cases and 203 to 207 the waiting-for-review
     * cases, so each block is a contiguous range.
     */
    public static final int TYPE_NOT_CERTIFIED_PAYROLL = 200; //未认证发放薪酬
    public static final int TYPE_NOT_CERTIFIED_BECOME_VIP = 201; //未认证成为VIP
    public static final int TYPE_NOT_CERTIFIED_BORROW = 202; //未认证借工
    public static final int TYPE_WAIT_RESULT_VERIFIED = 203; // 等待审核结果认证界面
    public static final int TYPE_WAIT_RESULT_BECOME_VIP = 204; // 等待审核成为VIP
    public static final int TYPE_WAIT_RESULT_APPLY_BORROW = 205; // 等待审核借工
    public static final int TYPE_WAIT_RESULT_ENTRY_MANAGE = 206; // 等待审核入职管理
    public static final int TYPE_WAIT_RESULT_COMPANY_INFO = 207; // 等待审核公司信息


    /**#############################以下为图片类型##################################*/
    /**为了方便上传图片选择不同的类型*/
    public static final int TYPE_UPLOAD_AVATAR = 230;
    /**
     * Upload kinds run from 230 for the avatar up to 237, one code per image slot.
     */
    public static final int TYPE_UPLOAD_ID_CARD_FRONT = 231; //身份证正面
    public static final int TYPE_UPLOAD_ID_CARD_BACK = 232; //身份证反面
    public static final int TYPE_UPLOAD_TAG_PHOTO = 233; //手持身份证照片
    public static final int TYPE_UPLOAD_BUSINESS_LICENSE = 234; //营业执照
    public static final int TYPE_UPLOAD_JOB_INTRO = 235; //工作说明图片
    public static final int TYPE_UPLOAD_SALARY_WELFARE = 236; //薪酬表
    public static final int TYPE_UPLOAD_COMPANY_INTRO = 237; //公司简介



    /**==================================== 以下为筛选界面Tag 标志 ======================================*/
    public static final String DESCRIPTION_TYPE_BORROW = "BORROW";
    public static final String DESCRIPTION_TYPE_VIP = "VIP";
    public static final String DESCRIPTION_PARTNER_ENTER = "PARTNER_ENTER";
    public static final String DESCRIPTION_TYPE_INTEGRAL = "INTEGRAL";

    /**
     * The VIP value 250 is lower than the staff value 251, even though it is declared second.
     */
    public static final int ENTRY_MANAGE_STAFF = 251;
    public static final int ENTRY_MANAGE_VIP = 250;


    public static final int MAPS_MODE_NEARBY_POSITIONS = 0;
    public static final int MAPS_MODE_NEARBY_COMPANY = 1;
    public static final int MAPS_MODE_NEARBY_SERVICE_STATION = 2;

    /**
     * Request codes 240 to 242 follow the upload block and stay clear of every other code above
     * 200.
     */
    public static final int REQUEST_CODE_MAP_SEARCH_RESULT_BACK = 240;
    public static final int REQUEST_CODE_WELFARE_RESULT_BACK = 241;
    public static final int REQUEST_CODE_MODIFY_ENTERPRISE_INTRO = 242;

}
