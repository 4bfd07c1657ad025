/*
 * Holds one message string fixed at construction, with no setter.
 */
package com.zalvemex.shi_niu.bean;

public class SuperFind {
    private  String msg;

    public SuperFind(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
