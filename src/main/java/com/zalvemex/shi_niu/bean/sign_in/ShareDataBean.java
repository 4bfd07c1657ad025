/*
 * Reply of the share content of the rewards pages (sharecontent): status_code 200 and the page to
 * share, its title, description and icon. Handed on to the gift screens, so Serializable.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only DataBean is Serializable. The wrapper with its status and message stays local to the
 * request.
 */
public class ShareDataBean {

    /**
     * This reads 0 when the key is absent, which is never 200.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * A single object, not a list. It is null when data is missing, so getData() needs a null
     * check before reading the share fields.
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

    /**
     * All four fields are Strings, so this serializes with no extra work. A field of a
     * non-serializable type added here would break handing it on.
     */
    public static class DataBean implements Serializable {

        /**
         * The page address that the share opens. It is null if the key is absent.
         */
        @SerializedName("web_url")
        private String webUrl;
        @SerializedName("title")
        private String title;
        /**
         * The share description.
         */
        @SerializedName("desc")
        private String desc;
        /**
         * The icon address, stored as text.
         */
        @SerializedName("icon")
        private String icon;

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
