package com.dalberio.haogongzuo.util.gao_de;

/**
 * GaoDeLocation reports each fix here: a success for error code 0, otherwise a failure carrying
 * AMap's code and message.
 */
public interface ILocationCallBack<T> {

    /**
     * 定位成功后回调函数
     */
    void onLocationSuccess(T locLng);

    /**
     * 定位失败后的回调函数
     */
    void onLocationFailure(int errCode, String errInfo);

}
