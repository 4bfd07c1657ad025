/*
 * Reply of a Miaoshuo author (mms/getAuthorInfo/{id}): in data the name, avatar, introduction and
 * the likes and views of all their articles.
 */
package com.zalvemex.shi_niu.bean.miao_shuo_author;

import com.google.gson.annotations.SerializedName;

/**
 * Only data is mapped and there is no status field, so a null getData() is the only failure the
 * model shows.
 */
public class MiaoShuoAuthorBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field is null when its key is absent from the reply.
     */
    public static class DataBean {
        private String author;
        private String avatar;
        private String introduction;
        /**
         * The counts are text, unlike the int views and likes on an article, so parse them before
         * any sum or comparison: "120" plus "30" as strings would join to "12030" rather than add
         * to 150.
         */
        @SerializedName("likes_count")
        private String likesCount;
        @SerializedName("views_count")
        private String viewsCount;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(String likesCount) {
            this.likesCount = likesCount;
        }

        public String getViewsCount() {
            return viewsCount;
        }

        public void setViewsCount(String viewsCount) {
            this.viewsCount = viewsCount;
        }
    }
}
