/*
 * Checked exception carrying a numeric code and an error text. The two-argument constructor also
 * passes the text as the exception message, while the setters change only the fields and never
 * what getMessage returns.
 */
package com.dalberio.base_library.http.exception;

/**
 * 异常基类
 */

public class BaseException extends Exception {

    private int code;
    private String errorText;

    public BaseException() {
    }

    public BaseException(int code, String errorText) {
        super(errorText);
        this.code = code;
        this.errorText = errorText;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }
}
