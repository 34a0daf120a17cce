/*
 * Holds the punch-in state for one partner: the partner name, a status string, start and end time
 * strings, and the list of dates that have punches. Times and dates stay as strings, so any
 * comparison or sorting needs parsing first.
 */
package com.dalberio.haogongzuo.entity.punch;

import com.dalberio.base_library.base.BaseEntity;

import java.util.List;

/**
 * 打卡记录。Times are "yyyy-MM-dd HH:mm:ss", punchList dates "yyyy-MM-dd".
 */
public class PunchLogEntity extends BaseEntity {

    private String partnerName;
    private String punchStatus; // Not, On, Off
    private String startTime;
    private String endTime;
    /**
     * One string per punched day; test a day by exact string match in the same format.
     */
    private List<String> punchList;

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPunchStatus() {
        return punchStatus;
    }

    public void setPunchStatus(String punchStatus) {
        this.punchStatus = punchStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<String> getPunchList() {
        return punchList;
    }

    public void setPunchList(List<String> punchList) {
        this.punchList = punchList;
    }
}
