/*
 * Binds one row per borrowing application: company name, requested amount, reason, application
 * time, review status and, for rejections, the reviewer's remark. Each labeled line uses a
 * four-character label plus " : ", so every highlight span starts at offset 7. The review status
 * string picks the status text and its color.
 */
package com.dalberio.haogongzuo.adapter.mine;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.borrow.BorrowEntity;

public class MineBorrowAdapter extends BaseQuickAdapter<BorrowEntity.ContentBean, BaseViewHolder> {

  /**
   * Blue marks pending review, green marks either pass, red marks the amount and both rejection
   * states; the size span enlarges only the amount.
   */
  private ForegroundColorSpan mForeSWaitCheck = new ForegroundColorSpan(UiUtil.getColorRes(R.color.c_0269b4));
  private ForegroundColorSpan mForeSPassed = new ForegroundColorSpan(UiUtil.getColorRes(R.color.c_20c472));
  private ForegroundColorSpan mForeSRed = new ForegroundColorSpan(UiUtil.getColorRes(R.color.c_fe4c4a));
  private RelativeSizeSpan mRelativeSizeSpan = new RelativeSizeSpan(1.15f);


  public MineBorrowAdapter() {
    super(R.layout.item_mine_borrow);
    openLoadAnimation();
  }

  @Override
  protected void convert(BaseViewHolder helper, BorrowEntity.ContentBean item) {
    helper.setText(R.id.tv_company_name, item.getCompanyName());

    String borrowText = "借支金额 : " + item.getBorrowAmount();
    SpannableString spanBorrowText = new SpannableString(borrowText);
    // For an amount of 500 the text "借支金额 : 500" has length 10, so span 7..10 colors and enlarges
    // exactly "500".
    spanBorrowText.setSpan(mForeSRed, 7, borrowText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanBorrowText.setSpan(mRelativeSizeSpan, 7, borrowText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    helper.setText(R.id.tv_borrow_amount, spanBorrowText);

    helper.setText(R.id.tv_apply_reason, "申请理由 : " + item.getReason());
    helper.setText(R.id.tv_review_time, "申请时间 : " + item.getCreateDate());

    // A null status throws NullPointerException; any unmatched string leaves the status text and
    // suggestion visibility as the recycled holder had them.
    switch (item.getStatus()) {
      case "PendingReview":
        String reviewText = "审核状态 : 待审核";
        SpannableString spanReviewText = new SpannableString(reviewText);
        spanReviewText.setSpan(mForeSWaitCheck, 7, reviewText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_review_status, spanReviewText);
        // Non-rejection states hide the suggestion line; only the two fail states fill it with the
        // remark and make it visible.
        helper.setGone(R.id.tv_review_suggestion, false);
        break;

      case "ResidentPassed":
        String pass = "审核状态 : 驻厂通过";
        SpannableString spanPass = new SpannableString(pass);
        spanPass.setSpan(mForeSPassed, 7, pass.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_review_status, spanPass);
        helper.setGone(R.id.tv_review_suggestion, false);
        break;

      case "FinancePassed":
        // pass and spanPass were declared in the previous case; a switch body is one scope, so
        // reordering or deleting that case breaks this one, and the same holds for refuse,
        // spanRefuse, refuseReason and spanReason below.
        pass = "审核状态 : 财务通过";
        spanPass = new SpannableString(pass);
        spanPass.setSpan(mForeSPassed, 7, spanPass.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_review_status, spanPass);
        helper.setGone(R.id.tv_review_suggestion, false);
        break;

      case "ResidentFail":
        String refuse = "审核状态 : 驻厂拒绝";
        SpannableString spanRefuse = new SpannableString(refuse);
        spanRefuse.setSpan(mForeSRed, 7, refuse.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_review_status, spanRefuse);

        String refuseReason = "审核意见 : " + item.getRemark();
        SpannableString spanReason = new SpannableString(refuseReason);
        spanReason.setSpan(mForeSRed, 7, refuseReason.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_review_suggestion,spanReason);
        helper.setGone(R.id.tv_review_suggestion, true);
        break;

      case "FinanceFail":
        refuse = "审核状态 : 财务拒绝";
        spanRefuse = new SpannableString(refuse);
        spanRefuse.setSpan(mForeSRed, 7, refuse.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_review_status, spanRefuse);

        refuseReason = "审核意见 : " + item.getRemark();
        spanReason = new SpannableString(refuseReason);
        spanReason.setSpan(mForeSRed, 7, refuseReason.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_review_suggestion,spanReason);
        helper.setGone(R.id.tv_review_suggestion, true);
        break;
    }

    // Only the row at the final adapter position gets the extra bottom margin; a recycled row
    // loses it. The cast needs ll_borrow to be the item root.
    LinearLayout borrowLl = helper.getView(R.id.ll_borrow);
    RecyclerView.LayoutParams lpBorrow = (RecyclerView.LayoutParams) borrowLl.getLayoutParams();
    lpBorrow.bottomMargin = helper.getLayoutPosition() == getItemCount() - 1 ? (int) UiUtil.getDimensionRes(R.dimen.qb_px_16) : 0;
    borrowLl.setLayoutParams(lpBorrow);

  }
}
