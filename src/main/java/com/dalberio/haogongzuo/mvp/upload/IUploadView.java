/*
 * Callback through which an upload presenter hands the server's FileEntity result to its view.
 */
package com.dalberio.haogongzuo.mvp.upload;

import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.upload.FileEntity;

public interface IUploadView extends IView {

    /**
     * 上传文件成功
     */
    void uploadSuccess(FileEntity fileEntity);

}
