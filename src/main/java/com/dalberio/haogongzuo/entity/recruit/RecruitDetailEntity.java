/*
 * Holds the full record of one job post as shown on its detail page: the position and its category
 * id, pay range and negotiable flag, benefit list, place and coordinates, gender rule, company
 * facts, headcount, contacts, and three introduction texts. It is a flat holder with getters and
 * setters only; no field is validated or derived, so enum-like values arrive as strings, numbers
 * default to 0, and lists or texts may be null.
 */
package com.dalberio.haogongzuo.entity.recruit;

import com.dalberio.base_library.base.BaseEntity;

import java.util.List;

/**
 * 职位详情。Salaries are in yuan. The three *IntroductionUrl fields hold HTML, not URLs.
 * The getter of isNegotiable is isIsNegotiable.
 */
public class RecruitDetailEntity extends BaseEntity {

    private int id;
    private String positionName;
    private String positionImageUrl;
    /**
     * Meant to match a RecruitCategoryEntity id; nothing here checks that it does.
     */
    private int positionCategoryId;
    /**
     * Independent of the two salary ints; nothing here clears them when it is true.
     */
    private boolean isNegotiable;
    /**
     * Whole yuan as int, so a range such as 4000 to 6000 has no fractional part; minimum is not
     * checked to be at most maximum.
     */
    private int minimumSalary;
    private int maximumSalary;
    /**
     * Each entry is one benefit label; the list may be null or empty.
     */
    private List<String> welfares;
    /**
     * areaName and detail are separate strings that together form the address text; neither is
     * built from the other.
     */
    private String areaName;
    private String detail;
    /**
     * Degrees as doubles; 0.0 when unset.
     */
    private double latitude;
    private double longitude;
    /**
     * Kept as a String, so an unknown value passes through unchanged; compare against the listed
     * names exactly.
     */
    private String genderClaim; // Unlimited, MenOnly, LadyOnly, MenPriority, LadyPriority
    /**
     * Also a plain String, with exact-match names.
     */
    private String companyType; // Private, Nationalized
    private String companyName;
    /**
     * Headcount wanted; 0 when unset.
     */
    private int recruitmentNumber;
    /**
     * Strings, so phone and QQ numbers keep leading zeros and formatting.
     */
    private String advisoryPhone;
    private String customerServiceQQ;
    /**
     * Free text with no link to any group id here.
     */
    private String groupName;
    /**
     * Pass to an HTML-content load, not a URL load, or the page will show an error instead of the
     * text.
     */
    private String positionIntroductionUrl;
    private String welfareIntroductionUrl;
    private String companyIntroductionUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionImageUrl() {
        return positionImageUrl;
    }

    public void setPositionImageUrl(String positionImageUrl) {
        this.positionImageUrl = positionImageUrl;
    }

    public int getPositionCategoryId() {
        return positionCategoryId;
    }

    public void setPositionCategoryId(int positionCategoryId) {
        this.positionCategoryId = positionCategoryId;
    }

    public boolean isIsNegotiable() {
        return isNegotiable;
    }

    public void setIsNegotiable(boolean isNegotiable) {
        this.isNegotiable = isNegotiable;
    }

    public int getMinimumSalary() {
        return minimumSalary;
    }

    public void setMinimumSalary(int minimumSalary) {
        this.minimumSalary = minimumSalary;
    }

    public int getMaximumSalary() {
        return maximumSalary;
    }

    public void setMaximumSalary(int maximumSalary) {
        this.maximumSalary = maximumSalary;
    }

    public List<String> getWelfares() {
        return welfares;
    }

    public void setWelfares(List<String> welfares) {
        this.welfares = welfares;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getGenderClaim() {
        return genderClaim;
    }

    public void setGenderClaim(String genderClaim) {
        this.genderClaim = genderClaim;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getRecruitmentNumber() {
        return recruitmentNumber;
    }

    public void setRecruitmentNumber(int recruitmentNumber) {
        this.recruitmentNumber = recruitmentNumber;
    }

    public String getAdvisoryPhone() {
        return advisoryPhone;
    }

    public void setAdvisoryPhone(String advisoryPhone) {
        this.advisoryPhone = advisoryPhone;
    }

    public String getCustomerServiceQQ() {
        return customerServiceQQ;
    }

    public void setCustomerServiceQQ(String customerServiceQQ) {
        this.customerServiceQQ = customerServiceQQ;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPositionIntroductionUrl() {
        return positionIntroductionUrl;
    }

    public void setPositionIntroductionUrl(String positionIntroductionUrl) {
        this.positionIntroductionUrl = positionIntroductionUrl;
    }

    public String getWelfareIntroductionUrl() {
        return welfareIntroductionUrl;
    }

    public void setWelfareIntroductionUrl(String welfareIntroductionUrl) {
        this.welfareIntroductionUrl = welfareIntroductionUrl;
    }

    public String getCompanyIntroductionUrl() {
        return companyIntroductionUrl;
    }

    public void setCompanyIntroductionUrl(String companyIntroductionUrl) {
        this.companyIntroductionUrl = companyIntroductionUrl;
    }
}
