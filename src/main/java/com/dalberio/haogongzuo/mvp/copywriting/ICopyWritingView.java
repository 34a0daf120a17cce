/*
 * Declares the callback that receives a description string on success.
 */
package com.dalberio.haogongzuo.mvp.copywriting;

import com.dalberio.base_library.base.IView;

public interface ICopyWritingView  extends IView {
    void descriptionSuccess(String description);
}
