/*
 * Stores the registered user's member profile in Hawk under camelCase keys, with typed getters and
 * a few setters. put copies every field from the response's member object. Getters fall back to
 * "", 0 or false, or to true for isRemindSign, when a key is absent. clear overwrites most keys
 * with empty values rather than deleting them.
 */
package com.dalberio.haogongzuo.cache;

import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;
import com.orhanobut.hawk.Hawk;

public class UserRegisterCache {

    /**
     * "id" is also the key CompanyLoginCache uses for its ID, so a put or clear in either class
     * replaces the value the other one wrote.
     */
    public static final String ID = "id";

    public static final String NICK_NAME = "nickName";

    public static final String AVATAR = "avatar";

    public static final String INTRODUCTION = "introduction";

    public static final String PHONE = "phone";

    public static final String COMPANY_NAME = "companyName";

    public static final String INTEGRAL_TOTAL = "integralTotal";

    public static final String IS_VERIFIED = "isVerified";

    public static final String IS_VIP = "isVip";

    public static final String TYPE = "type";

    public static final String IS_SIGN = "isSign";

    public static final String IS_APPLY_VERIFIED = "isApplyVerified";

    public static final String IS_REMIND_SIGN = "isRemindSign";


    /**
     * Writes each of the thirteen keys declared above from getMemberVo(), so later getters return
     * the response's values instead of their defaults.
     */
    public static void put(UserRegisterEntity userRegister) {
        Hawk.put(ID, userRegister.getMemberVo().getId());
        Hawk.put(NICK_NAME, userRegister.getMemberVo().getNickName());
        Hawk.put(AVATAR, userRegister.getMemberVo().getAvatar());
        Hawk.put(INTRODUCTION, userRegister.getMemberVo().getIntroduction());
        Hawk.put(PHONE, userRegister.getMemberVo().getPhone());
        Hawk.put(COMPANY_NAME, userRegister.getMemberVo().getCompanyName());
        Hawk.put(INTEGRAL_TOTAL, userRegister.getMemberVo().getIntegralTotal());
        Hawk.put(IS_VERIFIED, userRegister.getMemberVo().isVerified());
        Hawk.put(IS_VIP, userRegister.getMemberVo().isVip());
        Hawk.put(TYPE, userRegister.getMemberVo().getType());
        Hawk.put(IS_SIGN, userRegister.getMemberVo().isSign());
        Hawk.put(IS_APPLY_VERIFIED, userRegister.getMemberVo().isApplyVerified());
        Hawk.put(IS_REMIND_SIGN, userRegister.getMemberVo().isRemindSign());
    }

    public static String getPhone() {
        return Hawk.get(PHONE, "");
    }

    public static String getNickName() {
        return Hawk.get(NICK_NAME, "");
    }

    public static String getAvatar() {
        return Hawk.get(AVATAR, "");
    }

    public static String getIntroduction() {
        return Hawk.get(INTRODUCTION, "");
    }

    public static String getType() {
        return Hawk.get(TYPE, "");
    }

    public static boolean isSign() {
        return Hawk.get(IS_SIGN, false);
    }

    public static void setSign(boolean isSign) {
        Hawk.put(IS_SIGN, isSign);
    }

    public static void setIntegralTotal(int integralTotal) {
        Hawk.put(INTEGRAL_TOTAL, integralTotal);
    }

    public static void setAvatar(String avatar) {
        Hawk.put(AVATAR, avatar);
    }

    public static boolean isVerified() {
        return Hawk.get(IS_VERIFIED, false);
    }

    public static boolean isApplyVerified() {
        return Hawk.get(IS_APPLY_VERIFIED, false);
    }

    public static void setApplyVerified(boolean applyVerified) {
        Hawk.put(IS_APPLY_VERIFIED, applyVerified);
    }

    public static int getIntegralTotal() {
        return Hawk.get(INTEGRAL_TOTAL, 0);
    }

    public static String getCompanyName() {
        return Hawk.get(COMPANY_NAME, "");
    }

    /**
     * Defaults to true, so before any put the user is treated as wanting the sign-in reminder.
     */
    public static boolean isRemindSign() {
        return Hawk.get(IS_REMIND_SIGN, true);
    }

    public static void setRemindSign(boolean isSign) {
        Hawk.put(IS_REMIND_SIGN, isSign);
    }

    /**
     * Writes eleven of the thirteen keys. IS_APPLY_VERIFIED and IS_REMIND_SIGN are left alone, so
     * isApplyVerified and isRemindSign still return what was stored before clear. The written
     * values are what getters see afterwards; for example, getIntegralTotal gives 0 and ID holds
     * -1.
     */
    public static void clear() {
        Hawk.put(ID, -1);
        Hawk.put(NICK_NAME, "");
        Hawk.put(AVATAR, "");
        Hawk.put(INTRODUCTION, "");
        Hawk.put(PHONE, "");
        Hawk.put(COMPANY_NAME, "");
        Hawk.put(INTEGRAL_TOTAL, 0);
        Hawk.put(IS_VERIFIED, false);
        Hawk.put(IS_VIP, false);
        Hawk.put(TYPE, "");
        Hawk.put(IS_SIGN, false);
    }
}
