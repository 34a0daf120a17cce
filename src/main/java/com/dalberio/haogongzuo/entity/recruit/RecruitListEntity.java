/*
 * Carries one page of job posts for a list: a page number and rows, each a short summary of a post
 * with pay range, image, company, benefits and a hot flag. Rows also carry a review status and a
 * remark that a company's own listing reads. The types are plain holders with getters and setters
 * and no checks.
 */
package com.dalberio.haogongzuo.entity.recruit;

import com.dalberio.base_library.base.BaseEntity;

import java.util.List;

/**
 * 职位列表，一页。
 */
public class RecruitListEntity extends BaseEntity {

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
     * Salaries are in yuan. The getter of isNegotiable is isIsNegotiable. status and remark are
     * used by the company's own list.
     */
    public static class ContentBean extends BaseEntity {

        /**
         * Post id; 0 when absent.
         */
        private int id;
        private String positionName;
        /**
         * Stands apart from the two salary ints, which keep whatever values were sent even when it
         * is true.
         */
        private boolean isNegotiable;
        /**
         * Whole yuan; for example 3000 and 5000 for a 3000 to 5000 range, with no check that
         * minimum is at most maximum.
         */
        private int minimumSalary;
        private int maximumSalary;
        /**
         * Image address string; not checked or loaded here.
         */
        private String positionImageUrl;
        private String companyName;
        /**
         * May be null or empty; each entry is one label.
         */
        private List<String> welfares;
        /**
         * Reads false when absent.
         */
        private boolean hot;
        /**
         * Compared as a plain String, so any other value passes through with no error.
         */
        private String status; // Published, Passed, PendingPublished, PendingReview, Rejected
        /**
         * Free text; null when absent.
         */
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public boolean isIsNegotiable() {
            return isNegotiable;
        }

        public void setIsNegotiable(boolean isNegotiable) {
            this.isNegotiable = isNegotiable;
        }

        public int getMinimumSalary() {
            return minimumSalary;
        }

        public void setMinimumSalary(int minimumSalary) {
            this.minimumSalary = minimumSalary;
        }

        public int getMaximumSalary() {
            return maximumSalary;
        }

        public void setMaximumSalary(int maximumSalary) {
            this.maximumSalary = maximumSalary;
        }

        public String getPositionImageUrl() {
            return positionImageUrl;
        }

        public void setPositionImageUrl(String positionImageUrl) {
            this.positionImageUrl = positionImageUrl;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public List<String> getWelfares() {
            return welfares;
        }

        public void setWelfares(List<String> welfares) {
            this.welfares = welfares;
        }

        public boolean isHot() {
            return hot;
        }

        public void setHot(boolean hot) {
            this.hot = hot;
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
