/*
 * Holds one batch of messages with no page number; each row has an integer id, the text, a
 * creation date string and a read flag. Callers page by row ids rather than by number, so the
 * order of content within a batch matters.
 */
package com.dalberio.haogongzuo.entity.message;

import com.dalberio.base_library.base.BaseEntity;

import java.util.List;

/**
 * 消息列表，一批。Paging goes by the ids of the first and last rows.
 */
public class MessageEntity extends BaseEntity {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * statue (sic) is the read flag.
     */
    public static class ContentBean extends BaseEntity {

        private int id;
        /**
         * The message body; it shares its name with the outer list field but is a String.
         */
        private String content;
        private String createDate;
        /**
         * Reads false, that is unread, when never set.
         */
        private boolean statue;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public boolean isStatue() {
            return statue;
        }

        public void setStatue(boolean statue) {
            this.statue = statue;
        }
    }
}
