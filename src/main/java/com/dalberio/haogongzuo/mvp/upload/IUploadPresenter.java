/*
 * Declares a single file upload that takes a type tag, a source string and the file.
 */
package com.dalberio.haogongzuo.mvp.upload;

import com.dalberio.base_library.base.IPresenter;

import java.io.File;

public interface IUploadPresenter<T extends IUploadView> extends IPresenter<T> {

    /**
     * 上传文件
     */
    void upload(int uploadType, String source, File file);
}
