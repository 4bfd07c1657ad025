/*
 * Reply of /wxapi/api/shiniu/agent_ranking: status_code 200 on success and the ranking rows, best
 * first.
 */
package com.zalvemex.shi_niu.bean.pai_hang;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaiHangBean {
    /**
     * Mapped from status_code; a reply without that key leaves 0, so only an explicit 200 counts
     * as success.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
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
}
