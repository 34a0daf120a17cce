/*
 * Carries one page of the points ledger: a page number and a list of entries, each with a
 * description, a creation date string and two whole-number amounts. The container and its rows are
 * plain holders extending BaseEntity, and nothing is validated, so content can be null and both
 * amounts read 0 when unset.
 */
package com.dalberio.haogongzuo.entity.integral;

import com.dalberio.base_library.base.BaseEntity;

import java.util.List;

/**
 * 积分流水，一页。
 */
public class IntegralStreamEntity extends BaseEntity {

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
     * A row is a gain when credit > 0, otherwise a loss of debit.
     */
    public static class ContentBean extends BaseEntity {

        private String detail;
        private String createDate;
        /**
         * Whole points only; an entry whose credit is 0 or less falls to the debit case.
         */
        private int credit;
        /**
         * Read only when credit is not above 0; for example credit 0 and debit 20 shows as a loss
         * of 20.
         */
        private int debit;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }

        public int getDebit() {
            return debit;
        }

        public void setDebit(int debit) {
            this.debit = debit;
        }
    }
}
