/*
 * Reply of the code analysis of a pasted Taobao password: bussName is the goods title found;
 * status_code 200 on success.
 */
package com.zalvemex.shi_niu.bean.tkl_title;

import com.google.gson.annotations.SerializedName;

public class TklTitleBean {
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("buss_name")
    private String bussName;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getBussName() {
        return bussName;
    }

    public void setBussName(String bussName) {
        this.bussName = bussName;
    }
}
