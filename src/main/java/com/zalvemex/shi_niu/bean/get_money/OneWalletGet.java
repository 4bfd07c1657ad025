/*
 * Reply of the first wallet's withdraw request: code 0 when the request was taken, and the message
 * the result dialog shows either way.
 */
package com.zalvemex.shi_niu.bean.get_money;

public class OneWalletGet {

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
