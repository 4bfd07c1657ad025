/*
 * Reply to removing goods from the favorites: status_code 200 on success, a message, and which
 * removals worked.
 */
package com.zalvemex.shi_niu.bean.favorites;

public class BaseRemoveBean {
    private int status_code;
    private String message;
    private RemoveBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RemoveBean getData() {
        return data;
    }

    public void setData(RemoveBean data) {
        this.data = data;
    }
}
