/*
 * Checks how ExceptionFactory.create maps failures to a code and a user text, under Robolectric
 * with the base application. A server ApiException keeps its own code and text. An HTTP error
 * takes its status as the code. Local network failures and other exceptions get fixed codes from
 * 1002 to 1007. Every case goes through the single check in assertMapped.
 */
package com.dalberio.base_library.http;

import static org.junit.Assert.assertEquals;

import com.dalberio.base_library.base.BaseApplication;
import com.dalberio.base_library.http.exception.ApiException;
import com.dalberio.base_library.http.exception.BaseException;
import com.dalberio.base_library.http.exception.ExceptionFactory;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ExceptionFactoryTest {

    private static void assertMapped(Throwable error, int code, String text) {
        BaseException e = ExceptionFactory.create(error);
        assertEquals(code, e.getCode());
        assertEquals(text, e.getErrorText());
    }

    @Test
    public void apiExceptionKeepsServerCodeAndText() {
        assertMapped(new ApiException(1, "验证码错误"), 1, "验证码错误");
    }

    @Test
    public void httpStatusIsTheCodeWithItsText() {
        // An empty text/plain body is enough, because only the status of the error response is
        // mapped.
        assertMapped(new HttpException(Response.error(404,
                ResponseBody.create(MediaType.get("text/plain"), ""))), 404, "请求的资源不存在");
        // 502 maps to an empty text, so a status without a message of its own gets no text.
        assertMapped(new HttpException(Response.error(502,
                ResponseBody.create(MediaType.get("text/plain"), ""))), 502, "");
    }

    @Test
    public void localFailuresGetLocalCodes() {
        // ConnectException is a SocketException, but is told apart as a refused connection.
        assertMapped(new ConnectException(), 1003, "无法连接到服务器");
        assertMapped(new SocketTimeoutException(), 1002, "请求超时");
        assertMapped(new UnknownHostException(), 1004, "无法连接到服务器");
        // Any exception that is not recognised falls through to 1007.
        assertMapped(new IllegalStateException(), 1007, "未知错误");
    }
}
