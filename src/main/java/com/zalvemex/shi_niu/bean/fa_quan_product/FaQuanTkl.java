/*
 * Reply of converting a share-material post's comment into a Taobao code: data is the code that
 * replaces the post's {淘口令} placeholder.
 */
package com.zalvemex.shi_niu.bean.fa_quan_product;

import com.google.gson.annotations.SerializedName;

public class FaQuanTkl {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
