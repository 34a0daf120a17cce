/*
 * Carries one page of pay slips: a page number and a list of rows, one per company and month. Each
 * row holds the pay parts as doubles, the hours worked, the days attended, a type string and a
 * month string. Nothing here adds the parts up, so realWage is stored as sent and need not equal
 * basicWage plus bonus minus socialSecurity and deduction.
 */
package com.dalberio.haogongzuo.entity.payroll;

import com.dalberio.base_library.base.BaseEntity;

import java.util.List;

/**
 * 工资条，一页。
 */
public class PayrollEntity extends BaseEntity {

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
     * Amounts are in yuan. monthly is "yyyy-MM-dd ...".
     */
    public static class ContentBean extends BaseEntity {

        private String companyName;
        private double basicWage;
        private double bonus;
        private double socialSecurity;
        private double deduction;
        /**
         * Net pay as delivered; basic 3000, bonus 500, social security 300 and deduction 200 would
         * suggest 3000, but the field holds whatever value was set.
         */
        private double realWage;
        /**
         * A double, so half hours such as 7.5 are kept.
         */
        private double workingHours;
        /**
         * Whole days; 0 when unset.
         */
        private int attendanceDays;
        /**
         * Free text compared as a string, so case and spelling matter wherever it is checked.
         */
        private String type; // staffPayroll shows attendance days
        /**
         * Holds more than year and month; its first seven characters give the yyyy-MM part for a
         * month label.
         */
        private String monthly;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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

        public double getRealWage() {
            return realWage;
        }

        public void setRealWage(double realWage) {
            this.realWage = realWage;
        }

        public double getWorkingHours() {
            return workingHours;
        }

        public void setWorkingHours(double workingHours) {
            this.workingHours = workingHours;
        }

        public int getAttendanceDays() {
            return attendanceDays;
        }

        public void setAttendanceDays(int attendanceDays) {
            this.attendanceDays = attendanceDays;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMonthly() {
            return monthly;
        }

        public void setMonthly(String monthly) {
            this.monthly = monthly;
        }
    }
}
