/*
 * Reply to binding a WeChat account to a phone at register or login: status_code 200 on success,
 * else a message to show.
 */
package com.zalvemex.shi_niu.bean.login_register_bind;

import com.google.gson.annotations.SerializedName;

public class LoginRegisterBindBean {
    @SerializedName("status_code")
    private int statusCode;
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
