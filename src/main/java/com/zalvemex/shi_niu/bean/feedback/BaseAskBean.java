/*
 * Reply of the help-question list (askyou): code 200 on success with the questions in data, else
 * msg tells why.
 */
package com.zalvemex.shi_niu.bean.feedback;

import java.util.List;

public class BaseAskBean {
    private int code;
    private String msg;
    private List<AskBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<AskBean> getData() {
        return data;
    }

    public void setData(List<AskBean> data) {
        this.data = data;
    }
}
