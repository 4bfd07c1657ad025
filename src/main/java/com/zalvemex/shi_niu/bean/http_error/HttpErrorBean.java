/*
 * Body of a failed request's reply, of which callers show the message.
 */
package com.zalvemex.shi_niu.bean.http_error;

import com.google.gson.annotations.SerializedName;

public class HttpErrorBean {
    @SerializedName("status_code")
    private int statusCode;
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
