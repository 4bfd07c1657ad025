/*
 * Reply of a message category's list (notification/list), one page: statusCode 200 with the
 * messages in data.
 */
package com.zalvemex.shi_niu.bean.message_list;

import java.util.List;

public class MessageListBean {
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
