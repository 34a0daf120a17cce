/*
 * One day cell for a calendar: a date fixed at construction and a mutable flag saying whether that
 * day is signed or punched.
 */
package com.dalberio.haogongzuo.entity.sign_in;

import com.dalberio.base_library.base.BaseEntity;

import java.util.Date;

/**
 * 日历格子：一天和这天是否已签到（或已打卡），不来自服务器。
 */
public class SignEntity extends BaseEntity {

    private Date date;
    private boolean sign;

    public SignEntity(Date date, boolean sign) {
        this.date = date;
        this.sign = sign;
    }

    public Date getDate() {
        return date;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }
}
