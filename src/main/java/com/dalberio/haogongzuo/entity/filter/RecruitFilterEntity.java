/*
 * Row type for a sectioned list. The boolean-and-string constructor makes a row with header text,
 * and the other constructor wraps one RecruitFilterCategoryEntity as an item row.
 */
package com.dalberio.haogongzuo.entity.filter;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RecruitFilterEntity extends SectionEntity<RecruitFilterCategoryEntity> {
    public RecruitFilterEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public RecruitFilterEntity(RecruitFilterCategoryEntity recruitFilterCategoryEntity) {
        super(recruitFilterCategoryEntity);
    }
}
