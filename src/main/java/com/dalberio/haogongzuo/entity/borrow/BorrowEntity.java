/*
 * Models one page of borrow records: the page number and a list of entries, each holding company,
 * amount, reason, creation date, status and reviewer remark. Fields are filled through setters,
 * and content is null rather than empty when absent, so callers that iterate it need a null check.
 */
package com.dalberio.haogongzuo.entity.borrow;

import com.dalberio.base_library.base.BaseEntity;

import java.util.List;

/**
 * 借支记录，一页。pageNumber 是这一页的页码。
 */
public class BorrowEntity extends BaseEntity {

    private int pageNumber;
    private List<ContentBean> content;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * remark is the review opinion, shown for the two Fail states.
     */
    public static class ContentBean extends BaseEntity {

        private String companyName;
        /**
         * An int, so amounts carry no fractional part.
         */
        private int borrowAmount;
        private String reason;
        /**
         * Kept as the server's text; no date parsing happens here.
         */
        private String createDate;
        /**
         * Compared as plain strings; an unknown or null status is stored as it arrives.
         */
        private String status; // PendingReview, ResidentPassed, FinancePassed, ResidentFail, FinanceFail
        private String remark;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getBorrowAmount() {
            return borrowAmount;
        }

        public void setBorrowAmount(int borrowAmount) {
            this.borrowAmount = borrowAmount;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
