/*
 * Reply of the user's feedback list (feedback/my), one page: statusCode 200 with the items in
 * data, else msg tells why.
 */
package com.zalvemex.shi_niu.bean.feedback;

import java.util.List;

public class BaseMyBackBean {
    private int statusCode;
    private String msg;
    private List<MyBackBean> data;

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

    public List<MyBackBean> getData() {
        return data;
    }

    public void setData(List<MyBackBean> data) {
        this.data = data;
    }
}
