/*
 * Reply of one new-user help article (article_info): statusCode 200 with the article in data,
 * else message tells why.
 */
package com.zalvemex.shi_niu.bean.user_tutorial;

public class HelpArticleBean {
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
}
