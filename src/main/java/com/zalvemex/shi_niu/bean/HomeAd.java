/*
 * Holds one message string set once by the constructor, with no setter.
 */
package com.zalvemex.shi_niu.bean;

public class HomeAd {
    private String msg;

    public HomeAd(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
