/*
 * Holds a company's profile as one flat record: identity, avatar and description, points total,
 * legal person and contact details, signing flag, review status, ownership type, address detail,
 * area name and license. Every field is a plain value with a getter and a setter and no checks, so
 * strings stay null and numbers 0 or false until set.
 */
package com.dalberio.haogongzuo.entity.company;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 企业资料。integralTotal is an int because the cache reads it back as
 * Hawk.get(key, 0). The getter of isSign is isIsSign.
 */
public class CorporateInfoEntity extends BaseEntity {

    /**
     * 0 until set, so here an id of 0 cannot be told apart from a missing id.
     */
    private int id;
    private String companyName;
    private String companyAvatar;
    private String companyProfile;
    /**
     * Whole points only; values beyond int range cannot be held.
     */
    private int integralTotal;
    private String legalPersonName;
    private String companyContact;
    /**
     * Stored as text, so leading zeros and symbols are kept.
     */
    private String companyContactPhone;
    private boolean isSign;
    private String infoStatus; // empty (never submitted), PendingReview, Passed, Fail
    private String type; // Private, Nationalized
    /**
     * Kept separate from areaName; neither one is parsed or combined here.
     */
    private String detail;
    private String areaName;
    /**
     * Kept as a plain string with no format check.
     */
    private String companyLicense;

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

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getCompanyContact() {
        return companyContact;
    }

    public void setCompanyContact(String companyContact) {
        this.companyContact = companyContact;
    }

    public String getCompanyContactPhone() {
        return companyContactPhone;
    }

    public void setCompanyContactPhone(String companyContactPhone) {
        this.companyContactPhone = companyContactPhone;
    }

    public boolean isIsSign() {
        return isSign;
    }

    public void setIsSign(boolean isSign) {
        this.isSign = isSign;
    }

    public String getInfoStatus() {
        return infoStatus;
    }

    public void setInfoStatus(String infoStatus) {
        this.infoStatus = infoStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCompanyLicense() {
        return companyLicense;
    }

    public void setCompanyLicense(String companyLicense) {
        this.companyLicense = companyLicense;
    }
}
