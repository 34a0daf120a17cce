/*
 * Singleton wrapper that loads an image URL into an ImageView with Glide, tied to the view's
 * context. It can also take one drawable that is shown both while loading and when loading fails.
 */
package com.dalberio.base_library.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载
 */
public class GlideUtil {

    private GlideUtil() {
    }

    public static GlideUtil get() {
        return GlideUtilHolder.sGlideUtil;
    }

    public void loadPic(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public void loadPic(String url, ImageView imageView, int placeholder) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Created once on the first call to get, through class initialization.
     */
    private static class GlideUtilHolder {
        private static final GlideUtil sGlideUtil = new GlideUtil();
    }
}
