/*
 * Pairs a company type's enum value with its display text for a picker. getPickerViewText returns
 * realType, so the wheel shows that text while enumType rides along with the chosen item.
 */
package com.dalberio.haogongzuo.entity.company;

import com.contrarywind.interfaces.IPickerViewData;
import com.dalberio.base_library.base.BaseEntity;

public class CompanyTypeEntity extends BaseEntity implements IPickerViewData {
    /**
     * Never shown in the picker; it is reachable only through its getter and setter.
     */
    private String enumType;
    private String realType;

    public CompanyTypeEntity(String enumType, String realType) {
        this.enumType = enumType;
        this.realType = realType;
    }

    public String getEnumType() {
        return enumType;
    }

    public void setEnumType(String enumType) {
        this.enumType = enumType;
    }

    public String getRealType() {
        return realType;
    }

    public void setRealType(String realType) {
        this.realType = realType;
    }

    @Override
    public String getPickerViewText() {
        return realType;
    }
}
