/*
 * Generic envelope that server responses are parsed into: a status code, a message and a typed
 * data payload. HttpResultHandler reads it and treats any code other than CODE_SUCCESS as a
 * failure.
 */
package com.dalberio.base_library.http.response;

/**
 * 服务端返回数据的统一格式
 */

public class HttpResult<T> {

    /**
     * 请求成功的状态码
     */
    public static final int CODE_SUCCESS = 0;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
