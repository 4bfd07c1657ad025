/*
 * Reply of the single-product click-link request: statusCode 200 with the link in data.clickUrl,
 * 201 when there is none.
 */
package com.zalvemex.shi_niu.bean.single;

/**
 * There are no SerializedName annotations, so a Gson parse matches keys by field name. This reply
 * therefore needs statusCode in camelCase, not status_code.
 */
public class SingleUrl {
    private int statusCode;
    private String message;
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
         * On 201 there is no link, so data or clickUrl can be null and callers check both.
         */
        private String clickUrl;

        public String getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }
    }
}
