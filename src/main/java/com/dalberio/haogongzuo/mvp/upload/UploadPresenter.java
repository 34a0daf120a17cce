/*
 * Uploads a file as a multipart form part and reports the returned FileEntity to the view. The
 * caller's uploadType is stored before the request, so code handling uploadSuccess can read
 * getUploadType() to tell which upload finished. A second upload overwrites the value before the
 * first one completes.
 */
package com.dalberio.haogongzuo.mvp.upload;

import com.dalberio.base_library.base.BasePresenter;
import com.dalberio.base_library.http.observer.HttpResultObserver;
import com.dalberio.base_library.http.response.HttpResultHandler;
import com.dalberio.haogongzuo.api.UploadApi;
import com.dalberio.haogongzuo.entity.upload.FileEntity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class UploadPresenter<T extends IUploadView> extends BasePresenter<T> implements IUploadPresenter<T> {

    private int mUploadType;

    public int getUploadType() {
        return mUploadType;
    }

    @Override
    public void upload(int uploadType, String source, File file) {
        this.mUploadType = uploadType;
        // The file goes into a form field named multipartFile, with the file's own name as the
        // part's filename.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", file.getName(), requestBody);

        addSubscription(UploadApi.api.upload(source, part).compose(HttpResultHandler.<FileEntity>transformer()),
                new HttpResultObserver<FileEntity>(mView) {
            @Override
            public void onNext(FileEntity fileEntity) {
                if (fileEntity != null) {
                    mView.uploadSuccess(fileEntity);
                }
            }
        }.setShowDialog(true));
    }

}
