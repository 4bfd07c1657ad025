/*
 * Reply of the share base url request: statusCode 200 carries the url that share links are built on.
 */
package com.zalvemex.shi_niu.bean.share_url;

public class ShareUrlNewBean {
    private int statusCode;
    private String message;
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
