/*
 * The invitation text the share screen copies: statusCode 200 on success, the text in data.
 */
package com.zalvemex.shi_niu.bean.share;

public class ShareContentBean {
    private int statusCode;
    private String data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
