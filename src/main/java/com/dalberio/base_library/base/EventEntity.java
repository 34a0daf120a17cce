/*
 * Pairs an int code with an optional typed payload for passing between pages; the one-argument
 * constructor leaves the payload null.
 */
package com.dalberio.base_library.base;

/**
 * EventBus页面间传值实体
 */
public class EventEntity<T> {

    private int code;
    private T object;

    public EventEntity(int code) {
        this.code = code;
    }

    public EventEntity(int code, T object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public T getObject() {
        return object;
    }
}
