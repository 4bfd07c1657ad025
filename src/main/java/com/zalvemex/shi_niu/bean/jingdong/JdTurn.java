/*
 * Reply of the JD promotion-link endpoint: status_code 200 on success and the converted short
 * link under data.shortURL.
 */
package com.zalvemex.shi_niu.bean.jingdong;

import com.google.gson.annotations.SerializedName;

/**
 * The annotations pin the keys, including the exact casing of shortURL.
 */
public class JdTurn {
    /**
     * An absent key leaves 0, so only an explicit 200 marks success.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data object, so the short link is reachable only after a null
     * check here.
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
        @SerializedName("shortURL")
        private String shortURL;

        /**
         * Null when the key is absent, even inside a non-null data object.
         */
        public String getShortURL() {
            return shortURL;
        }

        public void setShortURL(String shortURL) {
            this.shortURL = shortURL;
        }
    }
}
