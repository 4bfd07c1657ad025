/*
 * Reply of the cloud robot's tail call: data.tails is the text the robot adds after every message
 * it sends.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

public class CloudTails {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data object. Check it and statusCode before reading tails.
     */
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
         * One string, not a list: the same tail follows every message. Null when the reply has no
         * tails key.
         */
        @SerializedName("tails")
        private String tails;

        public String getTails() {
            return tails;
        }

        public void setTails(String tails) {
            this.tails = tails;
        }
    }
}
