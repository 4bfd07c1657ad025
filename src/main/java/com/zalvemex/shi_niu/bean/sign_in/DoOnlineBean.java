/*
 * Reply of an online-reward claim (onlinedo): status_code 200, the points given, the id of the next
 * reward space and the seconds until it can be claimed.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

public class DoOnlineBean {

    /**
     * Every field carries an explicit key, so the Java fields can be renamed without changing what
     * they are read from.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * data is null when the reply has no data object, which a caller must check before reading the
     * reward.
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
         * The points are a String, not an int, so adding them to a total needs a parse first.
         */
        @SerializedName("integral")
        private String integral;
        /**
         * Identifies the next reward space; it stays 0 when the reply leaves it out.
         */
        @SerializedName("next_space_id")
        private int nextSpaceId;
        /**
         * Seconds before the next claim opens; for example, 90 is 1 min 30 s. An absent value also
         * reads 0.
         */
        @SerializedName("surplus_second")
        private int surplusSecond;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public int getNextSpaceId() {
            return nextSpaceId;
        }

        public void setNextSpaceId(int nextSpaceId) {
            this.nextSpaceId = nextSpaceId;
        }

        public int getSurplusSecond() {
            return surplusSecond;
        }

        public void setSurplusSecond(int surplusSecond) {
            this.surplusSecond = surplusSecond;
        }
    }
}
