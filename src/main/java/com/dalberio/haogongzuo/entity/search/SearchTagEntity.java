/*
 * Holds one hot search term as a single string, null when unset, with a plain getter and setter.
 */
package com.dalberio.haogongzuo.entity.search;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 热门搜索词。
 */
public class SearchTagEntity extends BaseEntity {

    private String tagName;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
