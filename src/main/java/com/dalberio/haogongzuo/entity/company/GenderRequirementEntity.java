/*
 * Pairs a gender value with its display text for a picker. getPickerViewText returns realGender,
 * so the wheel shows that text while gender stays attached to the selected entry.
 */
package com.dalberio.haogongzuo.entity.company;

import com.contrarywind.interfaces.IPickerViewData;
import com.dalberio.base_library.base.BaseEntity;

public class GenderRequirementEntity extends BaseEntity implements IPickerViewData {
    /**
     * Not displayed by the picker; it is read and written only through its accessors.
     */
    private String gender;
    private String realGender;

    public GenderRequirementEntity(String gender, String realGender) {
        this.gender = gender;
        this.realGender = realGender;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRealGender() {
        return realGender;
    }

    public void setRealGender(String realGender) {
        this.realGender = realGender;
    }

    @Override
    public String getPickerViewText() {
        return realGender;
    }
}
