/*
 * Holds what the server sends back for an account: an auth token and a member record. The member
 * record holds identity, profile text, phone, company, the points total, several yes/no flags and
 * a type string. Both levels are plain holders, and the member's fields are independent, so for
 * example vip and type are not kept in step here.
 */
package com.dalberio.haogongzuo.entity.register;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 用户注册、登录或资料的结果：token 和用户信息。
 * memberVo is null until set; UserRegisterCache.put reads it without checking.
 */
public class UserRegisterEntity extends BaseEntity {

    /**
     * The auth token as a plain string; null until set.
     */
    private String token;
    /**
     * No default instance is created, so reading its fields needs a null check first.
     */
    private MemberVoBean memberVo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public MemberVoBean getMemberVo() {
        return memberVo;
    }

    public void setMemberVo(MemberVoBean memberVo) {
        this.memberVo = memberVo;
    }

    /**
     * integralTotal is an int because the cache reads it back as Hawk.get(key, 0).
     */
    public static class MemberVoBean extends BaseEntity {

        /**
         * Member id; 0 when unset.
         */
        private int id;
        private String nickName;
        private String avatar;
        private String introduction;
        /**
         * Kept as a String so the number's leading digits stay as written.
         */
        private String phone;
        private String companyName;
        /**
         * Whole points only; fractional totals cannot be held.
         */
        private int integralTotal;
        /**
         * verified and applyVerified are separate flags: one can be true while the other is false.
         */
        private boolean verified;
        private boolean vip;
        /**
         * Stored as a String, so the vip flag and a type of Vip are not tied together.
         */
        private String type; // Vip, Ordinary, Staff
        /**
         * sign and remindSign are set independently; neither is derived from the other.
         */
        private boolean sign;
        private boolean applyVerified;
        private boolean remindSign;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getIntegralTotal() {
            return integralTotal;
        }

        public void setIntegralTotal(int integralTotal) {
            this.integralTotal = integralTotal;
        }

        public boolean isVerified() {
            return verified;
        }

        public void setVerified(boolean verified) {
            this.verified = verified;
        }

        public boolean isVip() {
            return vip;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSign() {
            return sign;
        }

        public void setSign(boolean sign) {
            this.sign = sign;
        }

        public boolean isApplyVerified() {
            return applyVerified;
        }

        public void setApplyVerified(boolean applyVerified) {
            this.applyVerified = applyVerified;
        }

        public boolean isRemindSign() {
            return remindSign;
        }

        public void setRemindSign(boolean remindSign) {
            this.remindSign = remindSign;
        }
    }
}
