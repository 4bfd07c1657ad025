/*
 * Reply to checking an invite code at sign-up: status_code 200 when it names an inviter, 201 with
 * a message to show under the field when it does not.
 */
package com.zalvemex.shi_niu.bean.register_login_bean;

import com.google.gson.annotations.SerializedName;

public class GetInviteUserBean {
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
