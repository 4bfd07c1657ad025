/*
 * Reply of the poster url request (getpostsurl): statusCode 200 carries the short url, 300 only the long url that still has to be shortened.
 */
package com.zalvemex.shi_niu.bean.share_url;

public class ShareUrlWxBean {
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
        private String urlShort;
        private String urlLong;

        public String getUrlShort() {
            return urlShort;
        }

        public void setUrlShort(String urlShort) {
            this.urlShort = urlShort;
        }

        public String getUrlLong() {
            return urlLong;
        }

        public void setUrlLong(String urlLong) {
            this.urlLong = urlLong;
        }
    }
}
