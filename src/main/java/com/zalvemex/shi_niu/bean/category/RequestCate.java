/*
 * Reply of the category-view statistics call: status_code 200 when the view was counted.
 */
package com.zalvemex.shi_niu.bean.category;

import com.google.gson.annotations.SerializedName;

public class RequestCate {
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
