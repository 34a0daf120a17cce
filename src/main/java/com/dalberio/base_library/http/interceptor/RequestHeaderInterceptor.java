/*
 * Adds fixed identity headers to every outgoing request: a token, the platform, the device id
 * stored in Hawk, and the model, vendor and OS version from SystemUtil. It then passes the rebuilt
 * request on down the chain.
 */
package com.dalberio.base_library.http.interceptor;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.util.SystemUtil;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求固定head头
 */

public class RequestHeaderInterceptor implements Interceptor{

    @Override public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The in-memory Http.sToken wins. When it is null or empty, the token stored in Hawk is
        // used, or an empty string if neither exists.
        String token = TextUtils.isEmpty(Http.sToken) ?  Hawk.get(BaseConstant.TOKEN,"") : Http.sToken;

        //身份令牌
        builder.addHeader("X-TOKEN",token);
        // addHeader appends, so a request that already carries either token header ends up with
        // two values. header(), used below, replaces any existing value instead.
        builder.addHeader("X-COMPANY-TOKEN",token);

        //APP类型：iOS,ANDROID,
        builder.header("X-TYPE","android");
        //手机设备ID
        builder.header("X-DEVICE-ID", Hawk.get(BaseConstant.CLIENT_ID,""));
        //手机机型号
        builder.header("X-DEVICE-MODEL", SystemUtil.getSystemModel());
        //手机厂商
        builder.header("X-DEVICE-VENDOR", SystemUtil.getDeviceBrand());
        //手机系统型号
        builder.header("X-DEVICE-VERSION", SystemUtil.getSystemVersion());
        //操作系统类型：iOS,android, …
        builder.header("X-SYSTEM","android");

        return chain.proceed(builder.build());
    }
}
