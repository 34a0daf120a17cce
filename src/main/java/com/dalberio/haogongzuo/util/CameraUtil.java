package com.dalberio.haogongzuo.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import com.dalberio.haogongzuo.constant.CommonConstant;

import java.io.File;

/** 调用系统相机拍照的工具类
 */

public class CameraUtil {

    private static class CameraUtilHolder {
        private static final CameraUtil sCameraUtil = new CameraUtil();
    }

    /**
     * The file the last toOpenCamera() asked the camera to write. A later call replaces it.
     */
    private String mTagPhotoPath;

    private CameraUtil() {
    }

    public static CameraUtil get() {
        return CameraUtilHolder.sCameraUtil;
    }

    //打开相机，照片写进缓存目录的新文件，结果回到 onActivityResult 的 TYPE_OPEN_CAMERA_TAKE_PHOTO
    public void toOpenCamera(FragmentActivity activity) {
        File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        mTagPhotoPath = file.getAbsolutePath();
        // The camera app writes through the FileProvider Uri declared in the manifest.
        Uri uri = FileProvider.getUriForFile(activity, "com.dalberio.haogongzuo.fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, CommonConstant.TYPE_OPEN_CAMERA_TAKE_PHOTO);
    }

    //最近一次拍照的文件路径
    public String getTagPhotoPath() {
        return mTagPhotoPath;
    }
}
