/*
 * Stores the logged-in company's profile in Hawk key-value storage and reads it back with
 * defaults. There are two put overloads: one fills it from a login response, the other from a
 * corporate-info entity. Getters return "", 0, false or true when a key is missing, and clear
 * resets only some of the keys. The key "id" is the same string UserRegisterCache uses, so both
 * classes read and write one shared stored entry.
 */
package com.dalberio.haogongzuo.cache;

import com.dalberio.haogongzuo.entity.company.CompanyMember;
import com.dalberio.haogongzuo.entity.company.CorporateInfoEntity;
import com.orhanobut.hawk.Hawk;

public class CompanyLoginCache {

    public static final String ID = "id";
    public static final String COMPANY_NAME = "company_name";
    public static final String COMPANY_AVATAR = "company_avatar";
    public static final String COMPANY_PROFILE = "company_profile";
    public static final String INTEGRAL_TOTAL = "integral_total";
    public static final String STATUS = "status";
    public static final String IS_REMIND_SIGN = "is_remind_sign";
    public static final String IS_SIGN = "is_sign";

    public static final String LEGAL_PERSON_NAME = "legal_person_name";
    public static final String COMPANY_CONTACT = "company_contact";
    public static final String COMPANY_CONTACT_PHONE = "company_contact_phone";
    public static final String INFO_STATUS = "INFO_STATUS";

    /**
     * Copies the fields from the nested company member object. It does not write the legal-person,
     * contact or INFO_STATUS keys, so those keep whatever an earlier corporate-info put stored.
     */
    public static void put(CompanyMember companyMember) {
        Hawk.put(ID, companyMember.getCompanyMemberVo().getId());
        Hawk.put(COMPANY_NAME, companyMember.getCompanyMemberVo().getCompanyName());
        Hawk.put(COMPANY_AVATAR, companyMember.getCompanyMemberVo().getCompanyAvatar());
        Hawk.put(COMPANY_PROFILE, companyMember.getCompanyMemberVo().getCompanyProfile());
        Hawk.put(INTEGRAL_TOTAL, companyMember.getCompanyMemberVo().getIntegralTotal());
        Hawk.put(STATUS, companyMember.getCompanyMemberVo().getStatus());
        Hawk.put(IS_REMIND_SIGN, companyMember.getCompanyMemberVo().isIsRemindSign());
        Hawk.put(IS_SIGN, companyMember.getCompanyMemberVo().isSign());
    }

    /**
     * Writes a different set of keys from the other overload. It adds legal person, contacts and
     * info status, but leaves STATUS and IS_REMIND_SIGN untouched.
     */
    public static void put(CorporateInfoEntity corporateInfo) {
        Hawk.put(ID, corporateInfo.getId());
        Hawk.put(COMPANY_NAME, corporateInfo.getCompanyName());
        Hawk.put(COMPANY_AVATAR, corporateInfo.getCompanyAvatar());
        Hawk.put(COMPANY_PROFILE, corporateInfo.getCompanyProfile());
        Hawk.put(INTEGRAL_TOTAL, corporateInfo.getIntegralTotal());
        Hawk.put(LEGAL_PERSON_NAME, corporateInfo.getLegalPersonName());
        Hawk.put(COMPANY_CONTACT, corporateInfo.getCompanyContact());
        Hawk.put(COMPANY_CONTACT_PHONE, corporateInfo.getCompanyContactPhone());
        Hawk.put(IS_SIGN, corporateInfo.isIsSign());
        Hawk.put(INFO_STATUS, corporateInfo.getInfoStatus());
    }

    public static String getInfoStatus() {
        return Hawk.get(INFO_STATUS, "");
    }

    public static String getLegalPersonName() {
        return Hawk.get(LEGAL_PERSON_NAME, "");
    }

    public static String getCompanyContact() {
        return Hawk.get(COMPANY_CONTACT, "");
    }

    public static String getCompanyContactPhone() {
        return Hawk.get(COMPANY_CONTACT_PHONE, "");
    }

    public static String getCompanyName() {
        return Hawk.get(COMPANY_NAME, "");
    }

    public static String getCompanyAvatar() {
        return Hawk.get(COMPANY_AVATAR, "");
    }

    public static String getCompanyProfile() {
        return Hawk.get(COMPANY_PROFILE, "");
    }

    public static int getIntegralTotal() {
        return Hawk.get(INTEGRAL_TOTAL, 0);
    }

    public static String getStatus() {
        return Hawk.get(STATUS, "");
    }

    /**
     * Defaults to true, so when no value is stored the company is treated as wanting a sign-in
     * reminder. This is the opposite of isSign's false default.
     */
    public static boolean isRemindSign() {
        return Hawk.get(IS_REMIND_SIGN, true);
    }

    public static void setRemindSign(boolean isSign) {
        Hawk.put(IS_REMIND_SIGN, isSign);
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

    /**
     * Resets only seven keys: ID to -1, the text keys to "", INTEGRAL_TOTAL to 0 and
     * IS_REMIND_SIGN to false. IS_SIGN and the corporate-info keys keep their values. Because
     * IS_REMIND_SIGN is written as false rather than removed, isRemindSign returns false after
     * clear, not its true default.
     */
    public static void clear() {
        Hawk.put(ID, -1);
        Hawk.put(COMPANY_NAME, "");
        Hawk.put(COMPANY_AVATAR, "");
        Hawk.put(COMPANY_PROFILE, "");
        Hawk.put(INTEGRAL_TOTAL, 0);
        Hawk.put(STATUS, "");
        Hawk.put(IS_REMIND_SIGN, false);
    }
}
