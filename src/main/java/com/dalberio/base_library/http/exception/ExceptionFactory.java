/*
 * Turns any Throwable from a request into a BaseException that has a numeric code and a display
 * text. create first picks the code from the exception type, then fills in the text. An
 * ApiException keeps its own text; every other error gets a localized string that transformer
 * chooses from the code. Codes 1001 to 1007 are local to this class, while HTTP failures carry the
 * server's status code.
 */
package com.dalberio.base_library.http.exception;

import com.google.gson.JsonSyntaxException;
import com.dalberio.base_library.R;
import com.dalberio.base_library.util.NetWorkUtil;
import com.dalberio.base_library.util.UiUtil;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 构建本地异常信息
 */

public class ExceptionFactory {

    /**
     * The order of the checks matters. ConnectException is a subclass of SocketException, so it
     * must be tested first or it would get 1001. SocketTimeoutException extends
     * InterruptedIOException rather than SocketException, so it still reaches its own branch and
     * gets 1002.
     */
    public static BaseException create(Throwable error) {
        BaseException baseException = new BaseException();
        if (error instanceof ConnectException) {
            baseException.setCode(1003);
        } else if (error instanceof SocketException) {
            baseException.setCode(1001);
        } else if (error instanceof SocketTimeoutException) {
            baseException.setCode(1002);
        } else if (error instanceof JsonSyntaxException) {
            baseException.setCode(1005);
        } else if (error instanceof UnknownHostException) {
            // An unknown host while the network is up gives 1004, which shares its message with
            // 1003. With no network it gives 1006 instead.
            if (NetWorkUtil.isNetworkAvailable()) {
                baseException.setCode(1004);
            } else {
                baseException.setCode(1006);
            }
        }  else if (error instanceof HttpException) {
            // The HTTP status is kept as is, so only 400, 403, 404, 405 and 500 get a message.
            // Other statuses, such as 401 or 502, end up with an empty text.
            baseException.setCode(((HttpException) error).code());
        } else if (error instanceof ApiException) {
            baseException.setCode(((ApiException) error).getCode());
        } else {
            baseException.setCode(1007);
        }

        if (error instanceof ApiException) {
            baseException.setErrorText(((ApiException) error).getErrorText());
        } else {
            baseException.setErrorText(transformer(baseException));
        }
        return baseException;
    }

    /**
     * 细化异常类型
     *
     * @param ex 异常
     * @return 异常描述
     */
    private static String transformer(BaseException ex) {
        // This starts empty, so any code without a case returns "" rather than null.
        String message = "";
        switch (ex.getCode()) {
            case 400:
                message = UiUtil.getStringRes(R.string.http_400);
                break;
            case 403:
                message = UiUtil.getStringRes(R.string.http_403);
                break;
            case 404:
                message = UiUtil.getStringRes(R.string.http_404);
                break;
            case 405:
                message = UiUtil.getStringRes(R.string.http_405);
                break;
            case 500:
                message = UiUtil.getStringRes(R.string.http_500);
                break;
            case 1007:
                message = UiUtil.getStringRes(R.string.unknown_exception);
                break;
            case 1001:
                message = UiUtil.getStringRes(R.string.socket_exception);
                break;
            case 1003:
            case 1004:
                message = UiUtil.getStringRes(R.string.unknown_host_exception);
                break;
            case 1002:
                message = UiUtil.getStringRes(R.string.socket_time_out_exception);
                break;
            case 1005:
                message = UiUtil.getStringRes(R.string.json_syntax_exception);
                break;
            case 1006:
                message = UiUtil.getStringRes(R.string.net_work_exception);
                break;
            default:
        }
        return message;
    }
}
