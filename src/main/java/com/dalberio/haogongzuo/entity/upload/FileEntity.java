/*
 * Holds the address string one upload returns, through a plain getter and setter with no checks.
 */
package com.dalberio.haogongzuo.entity.upload;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 上传结果：文件地址。
 */
public class FileEntity extends BaseEntity {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
