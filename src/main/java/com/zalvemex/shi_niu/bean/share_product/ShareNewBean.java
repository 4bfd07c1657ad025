/*
 * Reply of the share-code request for one product: statusCode 200 on success, data the share
 * code (tkl), its long form and the short link.
 */
package com.zalvemex.shi_niu.bean.share_product;

/**
 * Success is statusCode 200 here, not 0. message is the reply's text, and data is null whenever
 * the reply has no data object.
 */
public class ShareNewBean {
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
         * Each of the three forms is read independently and is null when its key is absent, so a
         * caller using one cannot rely on the others being set.
         */
        private String tkl;
        private String longTkl;
        private String shortUrl;

        public String getTkl() {
            return tkl;
        }

        public void setTkl(String tkl) {
            this.tkl = tkl;
        }

        public String getLongTkl() {
            return longTkl;
        }

        public void setLongTkl(String longTkl) {
            this.longTkl = longTkl;
        }

        public String getShortUrl() {
            return shortUrl;
        }

        public void setShortUrl(String shortUrl) {
            this.shortUrl = shortUrl;
        }
    }
}
