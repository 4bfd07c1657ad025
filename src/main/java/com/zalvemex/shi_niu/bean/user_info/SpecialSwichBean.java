/*
 * Reply to turning a privacy switch: code 0 on success, else a message to show.
 */
package com.zalvemex.shi_niu.bean.user_info;

public class SpecialSwichBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
