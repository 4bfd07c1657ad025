/*
 * Reply of the exchange-condition check of a gift (checkcashcondition): status_code 200 when the
 * user may exchange it, else the message telling why not.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

public class ChangeConditionBean {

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
