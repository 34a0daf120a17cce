/*
 * Uploads one file as a multipart POST and sends the file category as a query parameter. It goes
 * through a Retrofit proxy that is created once and shared as api.
 */
package com.dalberio.haogongzuo.api;

import com.dalberio.base_library.http.request.Http;
import com.dalberio.base_library.http.response.HttpResult;
import com.dalberio.haogongzuo.entity.upload.FileEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UploadApi {

    UploadApi api = Http.get().createApi(UploadApi.class);

    @Multipart
    @POST("file/upload")
    Observable<HttpResult<FileEntity>> upload(@Query("fileType") String fileType, @Part MultipartBody.Part file);
}
