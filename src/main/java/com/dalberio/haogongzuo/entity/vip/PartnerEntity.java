/*
 * Describes a partner platform with two integer ids and a name, and implements the picker
 * library's IPickerViewData so a picker can list it. Both ids are 0 until set.
 */
package com.dalberio.haogongzuo.entity.vip;

import com.contrarywind.interfaces.IPickerViewData;
import com.dalberio.base_library.base.BaseEntity;

/**
 * 合作平台。The VIP picker uses id, the new-entry picker partnerId; both show name.
 */
public class PartnerEntity extends BaseEntity implements IPickerViewData {

    private int id;
    private int partnerId;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The picker takes each row's label from here, so renaming a partner changes only what is
     * shown, not either id.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
