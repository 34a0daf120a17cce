/*
 * A lazily built singleton that holds one Retrofit instance; createApi turns a service interface
 * into a working client. The OkHttp client gets a 50 MB disk cache, the cache-rewriting network
 * interceptor, a body-level logger and the header interceptor, plus timeouts and connection retry.
 * Responses are parsed by FastJson, and calls return RxJava 2 types.
 */
package com.dalberio.base_library.http.request;

import com.dalberio.base_library.base.BaseApplication;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.converter.FastJsonConverterFactory;
import com.dalberio.base_library.http.interceptor.HttpCacheInterceptor;
import com.dalberio.base_library.http.interceptor.LoggerInterceptor;
import com.dalberio.base_library.http.interceptor.RequestHeaderInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求API
 */

public class Http {

    /**
     * Set by callers. RequestHeaderInterceptor reads it on every request and falls back to Hawk
     * when it is empty.
     */
    public static String sToken;

    private Retrofit mRetrofit;

    public static Http get(){
        return HttpHolder.sHTTP;
    }

    private Http() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置缓存路径
        String catchPath = BaseApplication.getContext().getCacheDir().getAbsolutePath()+ File.separator+"http_cache";
        File httpCacheDirectory = new File(catchPath);
        // 50 * 1024 * 1024 = 52,428,800 bytes, stored under the app's cache directory.
        builder.cache(new Cache(httpCacheDirectory, 50 * 1024 * 1024));

        builder.addNetworkInterceptor(new HttpCacheInterceptor());

        //设置HTTP拦截日志拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new LoggerInterceptor());
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order they are added. The logger therefore runs
        // before the header interceptor and does not show the headers that interceptor adds.
        builder.addInterceptor(interceptor);

        //设置head固定内容拦截
        builder.addInterceptor(new RequestHeaderInterceptor());

        //设置超时
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        //错误重连
        builder.retryOnConnectionFailure(true);

        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BaseConstant.BASE_URL)
                .build();
    }

    public <T> T createApi(Class<T> clazz) {
        return mRetrofit.create(clazz);
    }

    /**
     * The holder class defers construction until get is first called. The JVM initializes it only
     * once, so concurrent first calls share a single instance.
     */
    private static class HttpHolder{
        private static final Http sHTTP = new Http();
    }
}
