/*
 * Carries a real-name verification application as six strings: its review status, the applicant's
 * name and ID number, the URLs of the front and reverse ID photos, and the remark. Each field has
 * a plain getter and setter that store and return the value unchecked, so null or empty strings
 * pass straight through.
 */
package com.dalberio.haogongzuo.entity.verified;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 实名认证申请。remark is the review opinion shown for Fail.
 */
public class VerifiedInfoEntity extends BaseEntity {

    /**
     * Kept as free text, so a status outside the two noted values is stored as is.
     */
    private String status; // PendingReview, Fail
    private String actualName;
    private String idCard;
    private String frontPhotoUrl;
    private String reversePhotoUrl;
    private String remark;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getFrontPhotoUrl() {
        return frontPhotoUrl;
    }

    public void setFrontPhotoUrl(String frontPhotoUrl) {
        this.frontPhotoUrl = frontPhotoUrl;
    }

    public String getReversePhotoUrl() {
        return reversePhotoUrl;
    }

    public void setReversePhotoUrl(String reversePhotoUrl) {
        this.reversePhotoUrl = reversePhotoUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
