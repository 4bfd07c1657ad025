/*
 * One page of ready-made share posts (beginner and marketing materials): each post's author, guide
 * text, pictures (content) or one video, share count and time.
 */
package com.zalvemex.shi_niu.bean.fa_quan_su_cai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaQuanSuCaiBean {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Posts come in the reply's order; this is null when data is absent, and the list is returned
     * as stored, not copied.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("id")
        private String id;
        @SerializedName("user_name")
        private String userName;
        /**
         * userName and userAvatar describe the post's author, not the current user.
         */
        @SerializedName("user_avatar")
        private String userAvatar;
        @SerializedName("guide_content")
        private String guideContent;
        /**
         * content is the list of picture URLs for a picture post; for a video post videosLink
         * holds the one video, so which of the two is filled shows the kind of post.
         */
        @SerializedName("content")
        private List<String> content;
        @SerializedName("videos_link")
        private String videosLink;
        /**
         * share_num arrives as text, for example "12"; adding to it needs Integer.parseInt first,
         * which throws on an empty or non-numeric value.
         */
        @SerializedName("share_num")
        private String shareNum;
        /**
         * created_at is kept exactly as sent, with no date parsing or time zone applied here.
         */
        @SerializedName("created_at")
        private String createdAt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getGuideContent() {
            return guideContent;
        }

        public void setGuideContent(String guideContent) {
            this.guideContent = guideContent;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public String getVideosLink() {
            return videosLink;
        }

        public void setVideosLink(String videosLink) {
            this.videosLink = videosLink;
        }

        public String getShareNum() {
            return shareNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
