/*
 * Reply to adding goods to the favorites: status_code 200 on success and a message to show.
 */
package com.zalvemex.shi_niu.bean.favorites;

import com.google.gson.annotations.SerializedName;

public class AddFavoriteBean {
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
