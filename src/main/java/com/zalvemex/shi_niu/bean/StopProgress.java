/*
 * Holds one message string set by the constructor, with no setter.
 */
package com.zalvemex.shi_niu.bean;

public class StopProgress {

    private String msg;

    public StopProgress(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
