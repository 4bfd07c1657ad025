/*
 * Reply of the cloud-robot account call: the user's balance, the goods source (1 = the service's
 * hot goods, 0 = goods the user picked), notes, the robot hint, help links and a notice. A reply
 * other than status_code 200, or one without data, means the user has no account yet.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

public class AccountInfo {

    /**
     * Gson leaves this at 0 when the key is absent. Any value other than 200 means there is no
     * account, so a missing code counts the same as a failure.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The balance is text, not a number. Parse it before any arithmetic; Double.parseDouble
         * throws NumberFormatException on empty or non-numeric text.
         */
        @SerializedName("balance")
        private String balance;
        /**
         * Kept as a String, so compare it with "1" and "0", not with ints. For example,
         * goods_source "1" means the service's hot goods, "0" the goods the user picked, and a
         * missing key leaves null.
         */
        @SerializedName("goods_source")
        private String goodsSource;
        @SerializedName("note")
        private String note;
        @SerializedName("robot")
        private String robot;
        @SerializedName("tips")
        private String tips;
        @SerializedName("shuoming")
        private String shuoming;
        @SerializedName("instructions")
        private String instructions;
        /**
         * Mapped from video_link. A JSON null or a missing key leaves it null, so check before
         * opening it.
         */
        @SerializedName("video_link")
        private String videoLink;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getGoodsSource() {
            return goodsSource;
        }

        public void setGoodsSource(String goodsSource) {
            this.goodsSource = goodsSource;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getRobot() {
            return robot;
        }

        public void setRobot(String robot) {
            this.robot = robot;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getShuoming() {
            return shuoming;
        }

        public void setShuoming(String shuoming) {
            this.shuoming = shuoming;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public void setVideoLink(String videoLink) {
            this.videoLink = videoLink;
        }
    }
}
