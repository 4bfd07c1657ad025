/*
 * Reply of the older message-category endpoint (notification/category): statusCode 200 with the
 * categories in data, else message tells why. The message centre now lists its categories from
 * MessageBeanNew; these rows are only held.
 */
package com.zalvemex.shi_niu.bean.message_class;

import java.util.List;

public class MessageClassBean {
    private int statusCode;
    private String message;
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
    }
}
