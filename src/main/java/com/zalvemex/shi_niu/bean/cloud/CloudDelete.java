/*
 * Reply of removing one waiting cloud good or clearing the whole waiting list: status_code 200 on
 * success, message to show.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

public class CloudDelete {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;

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
}
