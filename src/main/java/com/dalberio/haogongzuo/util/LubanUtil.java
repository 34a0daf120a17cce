/*
 * Compresses one image file with the Luban library and hands the compressed file to a caller's
 * listener. A single shared instance from get() keeps the most recent listener in a field, so the
 * result of any compression still running goes to whichever listener was passed last. Empty paths
 * and GIFs are kept out of compression by a filter. Start and error events are dropped, so the
 * listener only hears of success.
 */
package com.dalberio.haogongzuo.util;

import android.text.TextUtils;

import com.dalberio.base_library.base.BaseApplication;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/** 鲁班压缩的工具类 (图片压缩)
 */

public class LubanUtil {

    public interface OnLuBanCompressListener {
        void onCompressSuccess(File file);
    }

    private static class LubanUtilHolder {
        private static final LubanUtil sLubanUtil = new LubanUtil();
    }

    private OnLuBanCompressListener mOnLuBanCompressListener;

    private LubanUtil() {
    }

    public static LubanUtil get() {
        return LubanUtilHolder.sLubanUtil;
    }

    //鲁班压缩
    public void compress(String path, OnLuBanCompressListener onLuBanCompressListener) {
        // The listener is stored on the shared instance rather than captured, so a second call
        // before the first finishes also redirects the first result.
        mOnLuBanCompressListener = onLuBanCompressListener;
        // With Luban, files under the ignoreBy size of 100 KB are left uncompressed.
        Luban.with(BaseApplication.getContext())
                .load(path)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths and for names ending in ".gif" in any
                        // letter case, so "A.GIF" is skipped too.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (mOnLuBanCompressListener != null) {
                            mOnLuBanCompressListener.onCompressSuccess(file);
                        }
                    }

                    // Failures reach no caller, because the listener interface only has a success
                    // method.
                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

}
