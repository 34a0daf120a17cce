/*
 * Opens a media picker after asking for camera and storage permissions. The Builder collects the
 * activity, the accepted MIME types, the selection limit and the request code. build() hands the
 * Builder to the private constructor, which requests the permissions at once. Only when
 * RxPermissions reports every permission granted does the callback start Matisse with these
 * settings, camera capture and the Glide 4 image engine. The picked items come back to the
 * activity's onActivityResult under mResultCode; if any permission is denied, nothing is shown.
 */
package com.dalberio.haogongzuo.util.picture_selector;

import android.Manifest;
import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;

import com.dalberio.haogongzuo.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.util.Set;

/**
 * 图片选择工具类
 */
public class PictureSelector {

    private Builder mBuilder;

    private String[] mPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @SuppressLint("CheckResult")
    private PictureSelector(Builder builder) {
        mBuilder = builder;
        // The callback reads mBuilder's fields when the permission answer arrives, not at build
        // time.
        new RxPermissions(mBuilder.mActivity).request(mPermissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Matisse.from(mBuilder.mActivity)
                                    .choose(mBuilder.mMimeTypes)//图片类型
                                    .theme(R.style.Matisse_Zhihu)
                                    .countable(true)//是否选中图片计数
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.dalberio.haogongzuo.fileprovider"))
                                    .maxSelectable(mBuilder.mMaxSelectable)//图片选择的最多数量
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new Glide4Engine())    // for glide-V4
                                    .forResult(mBuilder.mResultCode);
                        }
                    }
                });
    }

    public static class Builder {

        private FragmentActivity mActivity;

        private Set<MimeType> mMimeTypes;

        /**
         * Upper bound on selected items, passed to maxSelectable; it is 0 if never set.
         */
        private int mMaxSelectable;

        /**
         * Request code passed to forResult; it is 0 if never set.
         */
        private int mResultCode;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public Builder setMimeType(Set<MimeType> mimeType) {
            mMimeTypes = mimeType;
            return this;
        }

        public Builder setMaxSelectable(int maxSelectable) {
            mMaxSelectable = maxSelectable;
            return this;
        }

        public Builder setResultCode(int resultCode) {
            mResultCode = resultCode;
            return this;
        }

        /**
         * Building starts the permission request and the picker as a side effect. The returned
         * object has no public methods.
         */
        public PictureSelector build() {
            return new PictureSelector(this);
        }
    }
}
