/*
 * Holds one city or area choice: its id, its name and a selection flag that starts false.
 */
package com.dalberio.haogongzuo.entity.filter;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 筛选里的城市或地区。checked is UI state only and is not sent by the server.
 */
public class RecruitFilterCategoryEntity extends BaseEntity {

    private int id;
    private String name;
    private boolean checked;

    /**
     * Leaves id 0 and name null.
     */
    public RecruitFilterCategoryEntity() {
    }

    /**
     * checked stays false; set it separately to mark the choice as selected.
     */
    public RecruitFilterCategoryEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
