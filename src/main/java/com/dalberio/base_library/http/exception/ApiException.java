/*
 * Carries a code and an error text, which ExceptionFactory copies unchanged.
 */
package com.dalberio.base_library.http.exception;

/**
 * Api异常
 */

public class ApiException extends BaseException {

    public ApiException(int code, String errorText) {
        super(code, errorText);
    }
}
