/*
 * Plain reply of a feedback action (send, delete): statusCode 200 on success and msg to show.
 */
package com.zalvemex.shi_niu.bean.feedback;

public class BaseResultBean {
    private int statusCode;
    private String msg;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
