/*
 * Holds one place picked on a map and carried between screens rather than fetched: its
 * coordinates, a title, the province, city and district names, a short snippet and several address
 * strings. Every field is a plain value with a getter and setter and no checks, so detail and
 * areaName may still be null when the object first arrives on a screen.
 */
package com.dalberio.haogongzuo.entity.map;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 选中的地点，在页面之间作为 Serializable extra "poi" 传递，不来自服务器。
 * ad is the district. detail and areaName are filled by the screen that submits the address.
 */
public class RegeocodeQueryDetailEntity extends BaseEntity {

    private double latitude;
    private double longitude;
    /**
     * Display title of the picked place; null when the picker left it out.
     */
    private String title;
    private String province;
    private String city;
    private String ad;
    /**
     * snippet, detailAddress and detail are three separate strings; none of them is built from
     * another here, so each must be set on its own.
     */
    private String snippet;
    private String detailAddress;
    /**
     * Stays null until the submitting screen sets it, so read it only after that step.
     */
    private String detail;
    private String areaName;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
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
}
