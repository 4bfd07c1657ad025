/*
 * EventBus event posted by DownLoadDialog when a batch of pictures has been saved: the JS method
 * of the web page to call back, how many pictures there were and how many were saved.
 */
package com.zalvemex.shi_niu.bean.activity_web;

public class DownloadeBean {
    private String method;
    private int allNum;
    private int successNum;

    public DownloadeBean(String method, int allNum, int successNum) {
        this.method = method;
        this.allNum = allNum;
        this.successNum = successNum;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }
}
