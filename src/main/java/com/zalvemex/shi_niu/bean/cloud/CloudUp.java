/*
 * Reply of the cloud-robot calls that change a setting (goods source, group state, group PID, robot
 * name, waiting-goods order): status_code 200 on success, message to show.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

public class CloudUp {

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
