/*
 * Reply of the pre-login check: data "0" lets the phone and password log in, "1" says the phone
 * has no account yet (the user signs up); status_code 200 when the check itself succeeded.
 */
package com.zalvemex.shi_niu.bean.login;

import com.google.gson.annotations.SerializedName;

public class CanLoginBean {
    @SerializedName("status_code")
    private int statusCode;
    private String message;
    private String data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
