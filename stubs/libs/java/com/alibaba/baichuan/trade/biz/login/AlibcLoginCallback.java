/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): told how a Taobao sign-in or
 * sign-out went (with the stand-in, always onFailure).
 */
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int resultCode, String resultMsg, String openId);

    void onFailure(int code, String msg);
}
