/*
 * Reply of the phone register endpoint (and of the withdraw request): status_code 200 on success,
 * else a message to show.
 */
package com.zalvemex.shi_niu.bean.register;

import com.google.gson.annotations.SerializedName;

public class RegisterBean {
    @SerializedName("status_code")
    private int statusCode;
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
