/*
 * Reply of the card-store wallet's withdraw confirmation: status_code 202 when the request is held
 * back with a notice to show in a dialog, any other code with a message for a toast.
 */
package com.zalvemex.shi_niu.bean.kdf;

import com.google.gson.annotations.SerializedName;

public class GetPay {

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
