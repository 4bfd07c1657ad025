/*
 * Reply of the Taobao password (tao kou ling) request: data is the password text to copy;
 * status_code 200 on success.
 */
package com.zalvemex.shi_niu.bean.tao_kou_ling;

import com.google.gson.annotations.SerializedName;

public class TaoKouLingBean {
    @SerializedName("status_code")
    private int statusCode;
    private String message;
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
