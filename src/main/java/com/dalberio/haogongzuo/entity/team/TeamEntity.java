/*
 * Carries one page of the user's team members: a page number and rows with avatar, nickname, join
 * date string and a VIP flag. Both levels are plain holders with getters and setters and no
 * checks, so content may be null and the flag reads false when absent.
 */
package com.dalberio.haogongzuo.entity.team;

import com.dalberio.base_library.base.BaseEntity;

import java.util.List;

/**
 * 我的团队，一页。pageNumber 是这一页的页码。
 */
public class TeamEntity extends BaseEntity {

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
     * The getter of isVip is isIsVip.
     */
    public static class ContentBean extends BaseEntity {

        /**
         * Avatar address as a string; null when unset.
         */
        private String avatar;
        private String nickName;
        /**
         * Kept as a string; parse it before sorting or comparing by time.
         */
        private String joinDate;
        private boolean isVip;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getJoinDate() {
            return joinDate;
        }

        public void setJoinDate(String joinDate) {
            this.joinDate = joinDate;
        }

        public boolean isIsVip() {
            return isVip;
        }

        public void setIsVip(boolean isVip) {
            this.isVip = isVip;
        }
    }
}
