/*
 * Reply of the invitation record (invitelist), one page of up to 20 invited friends: status_code 200,
 * each with nickname, head picture, phone number and the time they joined.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds the page from the reply. data is a plain list of friends with no wrapper object or
 * total count.
 */
public class InvitationRecordBean {

    /**
     * This reads 0 when the key is absent, which is never 200, so a missing code counts as
     * failure.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * This is null when the key is missing, so check it before binding rows.
     */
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This is one invited friend. Every field is text and stays null when its key is absent.
     */
    public static class DataBean {

        @SerializedName("nickname")
        private String nickname;
        /**
         * The head picture address, kept as text and handed unchanged to image loading.
         */
        @SerializedName("headimgurl")
        private String headimgurl;
        /**
         * Kept as a String, so leading zeros or a plus sign survive, which an int or long would
         * drop.
         */
        @SerializedName("phone")
        private String phone;
        /**
         * The join time, stored as the server's text and never parsed here, so its format is
         * whatever the server sends.
         */
        @SerializedName("created_at")
        private String createdAt;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
