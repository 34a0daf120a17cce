/*
 * Holds a status code constant, 2, for a login-invalid event.
 */
package com.dalberio.base_library.constant;

/**
 * 后台返回的状态码常量
 */

public class BackstageCodeConstant {
    public static final int EVENT_LOGIN_INVALID = 2;
}
