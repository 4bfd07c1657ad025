/*
 * Reply of a gift exchange request (giftcash): status_code 200 when the exchange is taken, and
 * the message shown either way.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

public class ApplyBean {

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
