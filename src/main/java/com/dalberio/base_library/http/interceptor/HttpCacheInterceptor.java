package com.dalberio.base_library.http.interceptor;

import android.support.annotation.NonNull;

import com.dalberio.base_library.util.NetWorkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 设置网络缓存拦截器
 */

public class HttpCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // Network state is checked again after proceed, so the two checks can disagree if
        // connectivity changes during the request.
        if(!NetWorkUtil.isNetworkAvailable()){
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }

        //响应结果
        Response response = chain.proceed(request);

        String cacheControl;
        int cacheMaxStale;

        //有网络时，缓存请求的当次结果
        if(NetWorkUtil.isNetworkAvailable()){
            cacheControl = "public, max-age = ";
            cacheMaxStale = 0;
        } //无网络时走的是缓存，故此时所设缓存的时间无意义
        else {
            cacheControl = "public, only-if-cached, max-stale = ";
            // 60 * 60 * 24 * 28 = 2,419,200 seconds, which is 28 days.
            cacheMaxStale = 60 * 60 * 24 * 28;
        }
        response = response.newBuilder()
                .header("Cache-Control", cacheControl + cacheMaxStale)
                .removeHeader("Pragma")//清除头信息
                .build();

        return response;
    }
}
