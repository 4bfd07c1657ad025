/*
 * Reply of the short-link service: status_code 200 on success and, for each long link sent, its
 * short form.
 */
package com.zalvemex.shi_niu.bean.short_url;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortUrlNewBean {
    /**
     * Only statusCode needs the annotation, because the reply key status_code differs from the
     * Java name; the other fields are matched by their own names.
     */
    @SerializedName("status_code")
    private int statusCode;
    private String message;
    /**
     * Holds one entry per long link sent; longUrl in each entry lets a caller pair results with
     * requests instead of relying on their order.
     */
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

    public static class DataBean {
        private String longUrl;
        /**
         * shortUrl is null for an entry whose reply lacks that key.
         */
        private String shortUrl;

        public String getLongUrl() {
            return longUrl;
        }

        public void setLongUrl(String longUrl) {
            this.longUrl = longUrl;
        }

        public String getShortUrl() {
            return shortUrl;
        }

        public void setShortUrl(String shortUrl) {
            this.shortUrl = shortUrl;
        }
    }
}
