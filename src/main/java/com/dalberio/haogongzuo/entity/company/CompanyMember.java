/*
 * Models the company login response: a token plus a nested account record with id, name, avatar,
 * profile, points total, status and two sign flags. Both levels are plain holders filled through
 * setters. The nested record starts null, so a token can exist without any account details.
 */
package com.dalberio.haogongzuo.entity.company;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 企业登录结果：token 和企业账号信息。
 * companyMemberVo is null until set; CompanyLoginCache.put reads it without checking.
 */
public class CompanyMember extends BaseEntity {

    /**
     * Null until set; nothing here checks for a missing token.
     */
    private String token;
    private CompanyMemberVoBean companyMemberVo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public CompanyMemberVoBean getCompanyMemberVo() {
        return companyMemberVo;
    }

    public void setCompanyMemberVo(CompanyMemberVoBean companyMemberVo) {
        this.companyMemberVo = companyMemberVo;
    }

    /**
     * integralTotal is an int because the cache reads it back as Hawk.get(key, 0).
     * The getter of isRemindSign is isIsRemindSign, the getter of sign is isSign.
     */
    public static class CompanyMemberVoBean extends BaseEntity {

        /**
         * 0 when absent, since an int field defaults to 0.
         */
        private int id;
        private String companyName;
        private String companyAvatar;
        private String companyProfile;
        private int integralTotal;
        /**
         * A free-form string; no values are checked here.
         */
        private String status;
        /**
         * false when the response omits it, since boolean fields default to false.
         */
        private boolean isRemindSign;
        private boolean sign;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyAvatar() {
            return companyAvatar;
        }

        public void setCompanyAvatar(String companyAvatar) {
            this.companyAvatar = companyAvatar;
        }

        public String getCompanyProfile() {
            return companyProfile;
        }

        public void setCompanyProfile(String companyProfile) {
            this.companyProfile = companyProfile;
        }

        public int getIntegralTotal() {
            return integralTotal;
        }

        public void setIntegralTotal(int integralTotal) {
            this.integralTotal = integralTotal;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isIsRemindSign() {
            return isRemindSign;
        }

        public void setIsRemindSign(boolean isRemindSign) {
            this.isRemindSign = isRemindSign;
        }

        public boolean isSign() {
            return sign;
        }

        public void setSign(boolean sign) {
            this.sign = sign;
        }
    }
}
