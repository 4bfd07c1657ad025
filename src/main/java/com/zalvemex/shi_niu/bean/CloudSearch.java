/*
 * EventBus message from the cloud goods search box: carries the keyword the user searched for,
 * which the selection list then filters by.
 */
package com.zalvemex.shi_niu.bean;

public class CloudSearch {
    private String message;

    public CloudSearch(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
