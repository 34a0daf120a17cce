/*
 * Carries a VIP state: the isApply flag and a nested VipInfoBean holding the record's id, member,
 * vipLevel, review, remark, and its create and modify date strings. Both classes only store
 * values, and nothing here checks or converts them.
 */
package com.dalberio.haogongzuo.entity.vip;

import com.dalberio.base_library.base.BaseEntity;

public class VipInfo extends BaseEntity{

    /**
     * Defaults to false until setIsApply is called.
     */
    private boolean isApply;
    /**
     * Null until setVipInfo is called, so callers must check it before reading the nested fields.
     */
    private VipInfoBean vipInfo;

    public boolean isIsApply() {
        return isApply;
    }

    public void setIsApply(boolean isApply) {
        this.isApply = isApply;
    }

    public VipInfoBean getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfoBean vipInfo) {
        this.vipInfo = vipInfo;
    }

    public static class VipInfoBean extends BaseEntity{

        private int id;
        /**
         * Dates are kept as plain strings, with no parsing.
         */
        private String createDate;
        private String modifyDate;
        private int member;
        private String vipLevel;
        private String review;
        /**
         * Typed Object, so it accepts any value and callers must cast what getRemark returns.
         */
        private Object remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public int getMember() {
            return member;
        }

        public void setMember(int member) {
            this.member = member;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getReview() {
            return review;
        }

        public void setReview(String review) {
            this.review = review;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }
    }
}
