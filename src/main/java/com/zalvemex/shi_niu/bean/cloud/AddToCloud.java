/*
 * Reply of adding a good to the cloud robot's waiting list: status_code 200 when it was added.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

public class AddToCloud {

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
