/*
 * Reply with the user's own promotion link for a shop page; status_code 200 on success.
 */
package com.zalvemex.shi_niu.bean.get_pid;

import com.google.gson.annotations.SerializedName;

public class GetMyTbUrlBean {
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

    /**
     * A missing data object leaves the field null, and a missing link leaves getLink null, so a
     * 200 reply still needs both checks before the link is used.
     */
    public static class DataBean {
        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
