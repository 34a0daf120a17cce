/*
 * Wraps the platform WebView with fixed settings and clients, which each constructor installs
 * through init(), and forwards page start, page finish and load progress to optional listeners
 * held in public fields. HTML strings go through removeMargin, which rewrites the head and images
 * with jsoup, and then through embeddedText, which wraps the result in a page with viewport tags
 * and a stylesheet before loadDataWithBaseURL renders it. The callbacks read the listener fields
 * at event time, so listeners can be set before or after loading starts. onDestroy tears the view
 * down and must come last.
 */
package com.dalberio.base_library.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalberio.base_library.util.LogUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 功能：超级WebView
 *
 */
public class SuperWebView extends WebView {

    /**
     * Read at each page start and finish event, so a replacement or null takes effect from the
     * next event; null means no callback.
     */
    public OnWebViewPageListener mOnWebViewPageListener;
    public OnWebViewProgressListener mOnWebViewProgressListener;

    public SuperWebView(Context context) {
        super(context);
        init();
    }

    public SuperWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SuperWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors so each creation path ends with the same settings and
     * clients.
     */
    private void init() {
        WebSettings webSettings = getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        // Together with overview mode, pages are laid out to the width their viewport meta asks
        // for and zoomed out to fit the view.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Text zoom is pinned at 100 percent, so page text is not scaled by the text-zoom setting.
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                LogUtil.e("SuperWebView - onPageStarted", "onPageStarted");
                // The listener is told before the default handling runs.
                if (mOnWebViewPageListener != null) {
                    mOnWebViewPageListener.onPageStarted();
                }
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                LogUtil.e("SuperWebView - onPageFinished", "onPageFinished");
                if (mOnWebViewPageListener != null) {
                    mOnWebViewPageListener.onPageFinished();
                }
                super.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtil.e("SuperWebView - shouldOverrideUrlLoading", "shouldOverrideUrlLoading:" + url);
                // The URL is loaded into this same view, and returning true tells the framework
                // the navigation is already handled.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                LogUtil.e("SuperWebView - onReceivedError", "errorCode:" + errorCode + ";description" + description + ";failingUrl:" + failingUrl);
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                LogUtil.e("SuperWebView - onReceivedSslError", sslError.toString());
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        });

        setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtil.e("SuperWebView - onConsoleMessage", consoleMessage.message());
                // Returning true marks the message as handled after it is logged.
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // newProgress comes straight from the framework callback, on its 0 to 100 scale.
                if (mOnWebViewProgressListener != null) {
                    mOnWebViewProgressListener.onProgressChanged(newProgress);
                }
                super.onProgressChanged(webView, newProgress);
            }
        });

    }

    /**
     * Steps run in this order: history cleared, view detached, blank page loaded over the current
     * content, loading stopped, clients removed so no further callbacks reach the listeners, then
     * destroy(). The view must still sit in a ViewGroup parent here, because getParent() is cast
     * and used directly, and it cannot be used after this returns.
     */
    public void onDestroy() {
        clearHistory();
        ((ViewGroup) getParent()).removeView(this);
        loadUrl("about:blank");
        stopLoading();
        setWebChromeClient(null);
        setWebViewClient(null);
        destroy();
    }

    /**
     * Passes the URL to loadUrl with no further handling.
     */
    public void loadUrlByX5(String url) {
        loadUrl(url);
    }

    public void loadHtmlByX5(String html) {
        // removeMargin returns a full serialised document, html, head and body included, and
        // embeddedText places that whole string inside its content div.
        String data = removeMargin(html);
        data = embeddedText(data);
        loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    /**
     * The html rule sets font-size to 62.5%, so with a 16px default 1rem is 10px and the body's
     * 1.4rem gives 14px, matching the 14px fallback declared just before it. Images inside the
     * content div are made block-level at full width.
     */
    private String embeddedText(String html) {
        StringBuffer sb = new StringBuffer();
        sb.append("<html lang=\"zh-CN\"><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">")
                .append("<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">")
                .append("<meta name=\"renderer\" content=\"webkit\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">")
                .append("<style>html{ font-size:62.5%; margin:0; padding:0; border:0; -webkit-text-size-adjust:100%;-ms-text-size-adjust:100%; -webkit-tap-highlight-color:rgba(0, 0, 0, 0);height:100%; } body{ font-size:14px; font-size:1.4rem; line-height:2rem;font-family:\"Microsoft YaHei\",\"simsun\",\"Helvetica Neue\", Arial, Helvetica,sans-serif; width: 100%; color:#333; margin:0; padding:0; border:0; } *{margin:0; padding:0; } .datails_content{ padding:0; margin:0; color:#333;line-height: 1.5rem; } .datails_content img{ display:block; border:none;width:100%; height:auto; } h1,h2,h3,h4,h5{ font-weight:normal; font-family:inherit; line-height: 1.5rem; color: inherit; text-rendering: optimizelegibility;} h1, .h1 { font-size: 3rem; line-height: 4rem; } h2, .h2 { font-size:2.4rem; line-height: 3.2rem; } h3, .h3 { font-size: 1.8rem; line-height:2.5rem;} h4, .h4 { font-size: 1.5rem; } h5, .h5 { font-size: 1.3rem; } h6, .h6{ font-size: 1.1rem; color: #999; } p{ line-height: 2.5rem; margin-bottom:.5rem;}")
                .append("</style></head>")
                .append("<body>")
                .append("<div class=\"datails_content\">")
                .append(html)
                .append("</div></body></html>");
        return sb.toString();
    }

    private String removeMargin(String html) {
        // Jsoup.parse always builds html, head and body, even for a fragment, so head.get(0) finds
        // an element: "<p>x</p>" becomes "<html><head></head><body><p>x</p></body></html>".
        Document document = Jsoup.parse(html);
        Elements head = document.getElementsByTag("head");
        // html() replaces every existing head child, including any title, meta or style, with this
        // one zero-margin rule.
        head.get(0).html("<style>body{border:0;margin:0;padding:0;}</style>");

        Elements imgs = document.getElementsByTag("img");
        for (Element img : imgs) {
            // Any width or height the image already had is overwritten, so width="300" becomes
            // width="100%".
            img.attr("width", "100%").attr("height", "auto");
        }

        return document.toString();

    }

    /**
     * Set through setOnWebViewPageListener; its methods run on the WebViewClient page start and
     * finish callbacks.
     */
    public interface OnWebViewPageListener {
        void onPageStarted();

        void onPageFinished();
    }

    public void setOnWebViewPageListener(OnWebViewPageListener onWebViewPageListener) {
        mOnWebViewPageListener = onWebViewPageListener;
    }

    public interface OnWebViewProgressListener {
        void onProgressChanged(int newProgress);
    }

    public void setOnWebViewProgressListener(OnWebViewProgressListener onWebViewProgressListener) {
        mOnWebViewProgressListener = onWebViewProgressListener;
    }
}
