/*
 * Holds one page of the user's income summed by month: a page number and a list of rows, each
 * pairing a month string with that month's total. Both levels extend BaseEntity and offer plain
 * getters and setters with no checks, so content may be null and a total reads 0.0 when never set.
 */
package com.dalberio.haogongzuo.entity.income;

import com.dalberio.base_library.base.BaseEntity;

import java.util.List;

/**
 * 我的收益，按月，一页。
 */
public class MineIncomeEntity extends BaseEntity {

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
     * Travels as the Serializable extra "object". monthly is "yyyy-MM".
     */
    public static class ContentBean extends BaseEntity {

        private String monthly;
        /**
         * A double, so sums of amounts can carry binary rounding; format to two places before
         * showing yuan.
         */
        private double totalIncome;

        public String getMonthly() {
            return monthly;
        }

        public void setMonthly(String monthly) {
            this.monthly = monthly;
        }

        public double getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }
    }
}
