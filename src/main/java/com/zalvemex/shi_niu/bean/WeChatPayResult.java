/*
 * Holds a payment result as a plain string. It is set at construction and can be replaced with
 * setPayResult, and its format is never checked.
 */
package com.zalvemex.shi_niu.bean;

public class WeChatPayResult {
    private String payResult;

    public WeChatPayResult(String payResult) {
        this.payResult = payResult;
    }

    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }
}
