/*
 * Supplies an RxJava transformer that unwraps HttpResult envelopes into their data and turns
 * non-success codes into an ApiException error, so subscribers see either payloads or a failure.
 */
package com.dalberio.base_library.http.response;

import com.dalberio.base_library.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * 统一处理服务端返回数据
 */

public class HttpResultHandler {

    /**
     * 成功时发送data(data为空时不发送),失败时以服务端的状态码和信息抛出ApiException
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> transformer() {
        return new ObservableTransformer<HttpResult<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
                // flatMap lets each envelope become one item, no item or an error; an error ends
                // the stream, so later envelopes are not delivered.
                return upstream.flatMap(new Function<HttpResult<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(HttpResult<T> result) {
                        if (result.getCode() != HttpResult.CODE_SUCCESS) {
                            return Observable.error(new ApiException(result.getCode(), result.getMessage()));
                        }
                        // Null data gives an empty source, so a code 0 envelope with no data
                        // completes without any onNext call.
                        return result.getData() == null ? Observable.<T>empty() : Observable.just(result.getData());
                    }
                });
            }
        };
    }
}
