/*
 * Immutable carrier of one filter choice: an area id and a salary range, all strings set once in
 * the constructor, with no setters to change them.
 */
package com.dalberio.haogongzuo.entity.filter;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 筛选条件，由筛选抽屉发出（事件 EVENT_FILTER），不来自服务器。
 * areaId "-1" means no area; empty salaries mean no bound.
 */
public class FilterConditionEntity extends BaseEntity {

    private String areaId;
    private String minimumSalary;
    private String maximumSalary;

    /**
     * Nothing is validated: a minimum above the maximum is stored as given.
     */
    public FilterConditionEntity(String areaId, String minimumSalary, String maximumSalary) {
        this.areaId = areaId;
        this.minimumSalary = minimumSalary;
        this.maximumSalary = maximumSalary;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getMinimumSalary() {
        return minimumSalary;
    }

    public String getMaximumSalary() {
        return maximumSalary;
    }
}
