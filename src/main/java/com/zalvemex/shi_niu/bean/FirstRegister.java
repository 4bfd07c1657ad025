/*
 * Holds one message string. It is fixed at construction, since there is no setter.
 */
package com.zalvemex.shi_niu.bean;

public class FirstRegister {
    private String msg;

    public FirstRegister(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
