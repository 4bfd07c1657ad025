/*
 * Reply of following or unfollowing a share-material author: status_code 200 on success, message
 * to show.
 */
package com.zalvemex.shi_niu.bean.fa_quan_product;

import com.google.gson.annotations.SerializedName;

public class DeleteBean {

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
