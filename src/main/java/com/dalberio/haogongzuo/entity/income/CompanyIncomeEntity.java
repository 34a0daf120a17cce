/*
 * Models one page of income details for a company and month: the page number and a list of
 * per-person rows, each with the recommended person's name and wage figures. Values are stored as
 * received. Nothing here sums or cross-checks the figures, and content is null when absent.
 */
package com.dalberio.haogongzuo.entity.income;

import com.dalberio.base_library.base.BaseEntity;

import java.util.List;

/**
 * 某月某公司的收益明细，一页。
 */
public class CompanyIncomeEntity extends BaseEntity {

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
     * Amounts are in yuan.
     */
    public static class ContentBean extends BaseEntity {

        private String recommendedName;
        /**
         * A double, so sums of many rows can show small binary rounding errors; for example, 0.1 +
         * 0.2 gives 0.30000000000000004.
         */
        private double realWage;
        private double basicWage;
        private double bonus;
        private double socialSecurity;
        /**
         * Kept as received; nothing here requires it to be positive or negative.
         */
        private double deduction;
        /**
         * Stored on its own; nothing here derives it from the wage fields.
         */
        private double income;

        public String getRecommendedName() {
            return recommendedName;
        }

        public void setRecommendedName(String recommendedName) {
            this.recommendedName = recommendedName;
        }

        public double getRealWage() {
            return realWage;
        }

        public void setRealWage(double realWage) {
            this.realWage = realWage;
        }

        public double getBasicWage() {
            return basicWage;
        }

        public void setBasicWage(double basicWage) {
            this.basicWage = basicWage;
        }

        public double getBonus() {
            return bonus;
        }

        public void setBonus(double bonus) {
            this.bonus = bonus;
        }

        public double getSocialSecurity() {
            return socialSecurity;
        }

        public void setSocialSecurity(double socialSecurity) {
            this.socialSecurity = socialSecurity;
        }

        public double getDeduction() {
            return deduction;
        }

        public void setDeduction(double deduction) {
            this.deduction = deduction;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }
    }
}
