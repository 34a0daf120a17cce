/*
 * Holds one WeChat API handle for the whole app in a single instance. register creates and
 * registers the handle, and unregister releases it and clears the field. isWxEabled and shareUrl
 * use the handle between those two calls. shareUrl wraps a URL in a webpage message and sends it
 * either to a chat or to the timeline.
 */
package com.dalberio.haogongzuo.wxapi;

import android.content.Context;

import com.dalberio.base_library.constant.BaseConstant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享工具类
 */
public class WxShareUtil {

    private static final WxShareUtil sWxShareUtil = new WxShareUtil();
    private IWXAPI mApi;

    public static WxShareUtil getWxShareUtil() {
        return sWxShareUtil;
    }

    /**
     * 注册到微信，与 unregister 成对调用
     */
    public void register(Context context) {
        // The third argument asks the SDK to check the app's signature.
        mApi = WXAPIFactory.createWXAPI(context, BaseConstant.WX_ID, true);
        mApi.registerApp(BaseConstant.WX_ID);
    }

    public void unregister() {
        if (mApi != null) {
            mApi.unregisterApp();
            // detach releases the activity the api was created with.
            mApi.detach();
            // Clearing the field makes isWxEabled report false until the next register.
            mApi = null;
        }
    }

    /**
     * 是否已安装微信
     */
    public boolean isWxEabled() {
        // Before register, or after unregister, this returns false instead of throwing.
        return mApi != null && mApi.isWXAppInstalled();
    }

    /**
     * 分享网页
     *
     * @param timeline true 朋友圈，false 微信好友
     */
    public void shareUrl(boolean timeline, String url, String title, String description) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tags this request so its response can be matched; the millisecond time
        // makes it differ between calls.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // This requires register to have run first: with mApi null, the call throws
        // NullPointerException.
        mApi.sendReq(req);
    }
}
