/*
 * Checks the response pipeline end to end. A JSON envelope string is parsed by the app's FastJson
 * converter into an HttpResult. That result then passes through HttpResultHandler's transformer
 * and is observed with a TestObserver. Code 0 passes the data on. Code 0 without data completes
 * with nothing emitted. A non-zero code fails with an ApiException that carries the server's code
 * and message.
 */
package com.dalberio.base_library.http;

import static org.junit.Assert.assertEquals;

import com.dalberio.base_library.converter.FastJsonConverterFactory;
import com.dalberio.base_library.http.exception.ApiException;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.base_library.http.response.HttpResultHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Converter;

public class HttpResultHandlerTest {

    /** An envelope as the server sends it, read by the app's converter and handed to the handler. */
    private static TestObserver<List<String>> handle(String json) throws Exception {
        // The converter needs the full generic type HttpResult<List<String>>, which a class
        // literal cannot express, so the type is read from the sample field's declaration.
        Type type = HttpResultHandlerTest.class.getDeclaredField("sample").getGenericType();
        Converter<ResponseBody, ?> converter = FastJsonConverterFactory.create()
                .responseBodyConverter(type, new Annotation[0], null);
        @SuppressWarnings("unchecked")
        HttpResult<List<String>> result = (HttpResult<List<String>>) converter
                .convert(ResponseBody.create(MediaType.get("application/json"), json));
        // test() subscribes at once and Observable.just emits synchronously, so all events are
        // recorded by the time handle returns.
        return Observable.just(result).compose(HttpResultHandler.<List<String>>transformer()).test();
    }

    /**
     * This field is never read or written; it exists only so its generic type can be reflected.
     */
    @SuppressWarnings("unused")
    private HttpResult<List<String>> sample;

    @Test
    public void successHandsOnThePayload() throws Exception {
        handle("{\"code\":0,\"message\":\"\",\"data\":[\"a\",\"b\"]}")
                .assertValue(Arrays.asList("a", "b")).assertComplete();
    }

    @Test
    public void successWithoutDataEmitsNothing() throws Exception {
        // A missing data field means no onNext call at all, not a null value.
        handle("{\"code\":0,\"message\":\"ok\"}").assertNoValues().assertComplete();
    }

    @Test
    public void errorEnvelopeBecomesApiExceptionWithServerCodeAndText() throws Exception {
        TestObserver<List<String>> observer = handle("{\"code\":2,\"message\":\"登录已失效\"}");
        observer.assertNoValues().assertError(ApiException.class);
        ApiException e = (ApiException) observer.errors().get(0);
        assertEquals(2, e.getCode());
        assertEquals("登录已失效", e.getErrorText());
    }
}
