/*
 * Reply with the notices a user sees before buying, inviting or withdrawing: code 0 on success and
 * the notice texts in data.
 */
package com.zalvemex.shi_niu.bean.change;

public class ChangeBean {
    private int code;
    private String message;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
