/*
 * Holds a sign-in record: an integer signIntegral and the list signLog of strings, both set and
 * read only through plain accessors.
 */
package com.dalberio.haogongzuo.entity.sign_in;

import com.dalberio.base_library.base.BaseEntity;

import java.util.List;

/**
 * 签到日期实体
 */
public class SignLogEntity extends BaseEntity {
    private int signIntegral;
    /**
     * Null until set; getSignLog returns the stored list itself, not a copy.
     */
    private List<String> signLog;

    public int getSignIntegral() {
        return signIntegral;
    }

    public void setSignIntegral(int signIntegral) {
        this.signIntegral = signIntegral;
    }

    public List<String> getSignLog() {
        return signLog;
    }

    public void setSignLog(List<String> signLog) {
        this.signLog = signLog;
    }
}
