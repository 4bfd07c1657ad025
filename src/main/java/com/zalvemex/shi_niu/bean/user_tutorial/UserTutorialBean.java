/*
 * Reply of a new-user help list (the help categories, or one category's articles): statusCode 200
 * with the rows in data.
 */
package com.zalvemex.shi_niu.bean.user_tutorial;

import java.util.List;

public class UserTutorialBean {
    private int statusCode;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
