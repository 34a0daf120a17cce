/*
 * Single-field holder for a province id, 0 until it is set or parsed.
 */
package com.dalberio.haogongzuo.entity.filter;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 按地区名查到的省份 id。
 */
public class ProviceEntity extends BaseEntity {

    private int provinceId;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }
}
