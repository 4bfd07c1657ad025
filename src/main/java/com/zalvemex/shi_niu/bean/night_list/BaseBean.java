/*
 * Reply with one page of overnight-list goods (night goods list, advance goods list and their
 * search): status_code 200 on success.
 */
package com.zalvemex.shi_niu.bean.night_list;

import java.util.List;

public class BaseBean {
    private int status_code;
    private String message;
    private List<ZeroRobBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ZeroRobBean> getData() {
        return data;
    }

    public void setData(List<ZeroRobBean> data) {
        this.data = data;
    }
}
