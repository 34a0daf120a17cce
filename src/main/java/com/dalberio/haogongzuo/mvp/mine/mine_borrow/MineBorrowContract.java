/*
 * Declares the borrow page's two requests and their callbacks: a check run before the apply form
 * opens, and a page-numbered borrow list, unlike the id cursors of the message list.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_borrow;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.base.IView;
import com.dalberio.haogongzuo.entity.borrow.BorrowEntity;

public interface MineBorrowContract {
  interface View extends IView {
    void isBorrowSuccess(Object result);
    
    void borrowListSuccess(BorrowEntity borrowEntity);
  }
  
  interface Presenter extends IPresenter<View> {
    void isBorrow();
    
    void borrowList(int pageNum, boolean refresh);
  }
}
