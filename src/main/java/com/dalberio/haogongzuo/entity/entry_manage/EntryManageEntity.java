/*
 * Models one page of entry records: its page number, the total page count and the list of records.
 * Each record gives a person's name, ID card, company, entry date, status and remark. The paging
 * numbers let a caller decide whether to fetch another page; content may be null when absent.
 */
package com.dalberio.haogongzuo.entity.entry_manage;

import com.dalberio.base_library.base.BaseEntity;

import java.util.List;

/**
 * 入职记录，一页。More pages follow while pageNumber < totalPages.
 */
public class EntryManageEntity extends BaseEntity {

    private int pageNumber;
    /**
     * Example: pageNumber 2 with totalPages 3 means one more page remains, while totalPages 2
     * makes this the last page.
     */
    private int totalPages;
    private List<ContentBean> content;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * remark is the reason shown for Rejected.
     */
    public static class ContentBean extends BaseEntity {

        private String name;
        private String status; // PendingConfirmed, Confirmed, Leaved, Rejected
        private String remark;
        /**
         * Kept as the raw text from the server, with no format check.
         */
        private String idCard;
        private String companyName;
        /**
         * A plain string; no date parsing happens here.
         */
        private String entryDate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getEntryDate() {
            return entryDate;
        }

        public void setEntryDate(String entryDate) {
            this.entryDate = entryDate;
        }
    }
}
