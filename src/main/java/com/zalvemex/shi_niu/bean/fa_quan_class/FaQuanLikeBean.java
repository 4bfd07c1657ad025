/*
 * Reply of the share-material log call: code 0 on success; data holds one count per tab of the
 * share-material page, the first the new posts of the authors the user follows.
 */
package com.zalvemex.shi_niu.bean.fa_quan_class;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaQuanLikeBean {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<Integer> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }
}
