/*
 * Carries the detail of one service station for its own page: name, image address, address text,
 * contact phone, opening days and hours, an introduction, an area name and coordinates. It is a
 * flat holder with getters and setters only; every text field may be null if the source leaves it
 * out, and the coordinates then read 0.0.
 */
package com.dalberio.haogongzuo.entity.map;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 服务站详情。serviceIntroduction is an HTML fragment.
 */
public class ServiceStationDetailEntity extends BaseEntity {

    private String serviceStationName;
    /**
     * Image address kept as a plain string; it is not checked or loaded here.
     */
    private String serviceStationImageUrl;
    private String detail;
    /**
     * Kept as a String so leading zeros, dashes and extension digits survive as written.
     */
    private String advisoryPhone;
    /**
     * week and time are free text and are not parsed into days or clock values here.
     */
    private String week;
    private String time;
    /**
     * Must be rendered as HTML rather than set as plain text, or its tags will show literally.
     */
    private String serviceIntroduction;
    /**
     * areaName and detail are separate strings that together make up the address shown.
     */
    private String areaName;
    /**
     * Doubles in degrees with no range check; 0.0 when unset.
     */
    private double latitude;
    private double longitude;

    public String getServiceStationName() {
        return serviceStationName;
    }

    public void setServiceStationName(String serviceStationName) {
        this.serviceStationName = serviceStationName;
    }

    public String getServiceStationImageUrl() {
        return serviceStationImageUrl;
    }

    public void setServiceStationImageUrl(String serviceStationImageUrl) {
        this.serviceStationImageUrl = serviceStationImageUrl;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getAdvisoryPhone() {
        return advisoryPhone;
    }

    public void setAdvisoryPhone(String advisoryPhone) {
        this.advisoryPhone = advisoryPhone;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getServiceIntroduction() {
        return serviceIntroduction;
    }

    public void setServiceIntroduction(String serviceIntroduction) {
        this.serviceIntroduction = serviceIntroduction;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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
}
