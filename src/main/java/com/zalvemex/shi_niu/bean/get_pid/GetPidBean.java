/*
 * Reply with the user's promotion id (pid), which callers put in place of "{pid}" in a link;
 * status_code 200 on success.
 */
package com.zalvemex.shi_niu.bean.get_pid;

import com.google.gson.annotations.SerializedName;

public class GetPidBean {
    @SerializedName("status_code")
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

    public static class DataBean {
        private String pid;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
    }
}
