/*
 * Reply of asking for a new cloud robot or binding a WeChat account to one: status_code 200 on
 * success, message to show either way.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

public class GetNewWxRobot {

    @SerializedName("status_code")
    private int status_code;
    @SerializedName("message")
    private String message;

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
}
