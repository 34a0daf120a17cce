/*
 * One job category, an id and a name, usable directly as an item in a picker list because it
 * implements IPickerViewData.
 */
package com.dalberio.haogongzuo.entity.recruit;

import com.contrarywind.interfaces.IPickerViewData;
import com.dalberio.base_library.base.BaseEntity;

/**
 * 职位类别。The picker shows name.
 */
public class RecruitCategoryEntity extends BaseEntity implements IPickerViewData {

    private int id;
    private String name;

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

    /**
     * Returns name as is, so a null name gives a null label.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
