/*
 * Stand-in for BRVAH 2.x's SectionEntity, which is not served here. A row of a sectioned list:
 * either a header with its title, or an item carrying t.
 */
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
