package com.dalberio.haogongzuo.entity.income;

import com.dalberio.base_library.base.BaseEntity;

import java.util.List;

/**
 * 某月的收益，按公司，一页。
 */
public class MonthIncomeEntity extends BaseEntity {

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
     * Travels as the Serializable extra "object". monthly ("yyyy-MM") is set by the app from the
     * opened month before the row is passed on; the server need not send it.
     */
    public static class ContentBean extends BaseEntity {

        private String companyName;
        private String monthly;
        private double totalIncome;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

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
