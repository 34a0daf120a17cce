/*
 * Plain holder of two strings, both null until they are set or parsed.
 */
package com.dalberio.haogongzuo.entity.banner;

import com.dalberio.base_library.base.BaseEntity;

/**
 * 首页轮播图：图片地址和点击后打开的网页地址。
 */
public class BannerEntity extends BaseEntity {

    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
