/*
 * Reply with the subcategories of one home category tab (getsubcate): status 200 on success.
 */
package com.zalvemex.shi_niu.bean.fen_lei;

import java.util.List;

public class FenLeiBean {
    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
}
