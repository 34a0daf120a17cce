/*
 * Declares the one copywriting request that a presenter offers its view.
 */
package com.dalberio.haogongzuo.mvp.copywriting;

import com.dalberio.base_library.base.IPresenter;

public interface ICopyWritingPresenter <T extends ICopyWritingView> extends IPresenter<T>{
    void description(String content);
}
