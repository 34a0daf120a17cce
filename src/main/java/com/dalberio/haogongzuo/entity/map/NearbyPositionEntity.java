/*
 * Describes one map marker near the user, used alike for a job post, a company or a service
 * station: an id, a coordinate pair and three name fields. It is a flat holder with getters and
 * setters and no logic, so a reader tells the kind apart by which of the three names is set.
 */
package com.dalberio.haogongzuo.entity.map;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 地图上的附近职位、公司或服务站，三种共用。Only the name of its own kind is set.
 */
public class NearbyPositionEntity extends BaseEntity {

    /**
     * Whole-number id; 0 when never set.
     */
    private int id;
    /**
     * Latitude and longitude are doubles in degrees and read 0.0 when never set, which is a real
     * point on the map rather than a missing one.
     */
    private double latitude;
    private double longitude;
    private String positionName;
    private String companyName;
    private String serviceStationName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getServiceStationName() {
        return serviceStationName;
    }

    public void setServiceStationName(String serviceStationName) {
        this.serviceStationName = serviceStationName;
    }
}
