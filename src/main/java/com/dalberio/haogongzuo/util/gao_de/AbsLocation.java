/*
 * Base class for location providers. The two start methods only store the callback for the
 * subclass to report through, and subclasses must supply stopLocation.
 */
package com.dalberio.haogongzuo.util.gao_de;

/** 高德地图定位模板类
 */

public abstract class AbsLocation<T> {

    /**
     * Package-private, shared by both start modes; the most recent start call decides which
     * callback receives results.
     */
    ILocationCallBack<T> mCallBack;

    protected void startSingleLocation(ILocationCallBack<T> callBack){
        mCallBack = callBack;
    }

    protected void startContinueLocation(ILocationCallBack<T> callBack){
        mCallBack = callBack;
    }

    protected abstract void stopLocation();

}
