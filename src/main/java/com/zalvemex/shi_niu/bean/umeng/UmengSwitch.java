/*
 * Reply to switching a push category on or off: status_code 200 and the categories' new states
 * ("1" on, "0" off).
 */
package com.zalvemex.shi_niu.bean.umeng;

import com.google.gson.annotations.SerializedName;

public class UmengSwitch {
    @SerializedName("status_code")
    private int statusCode;
    private String message;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String income;
        private String fans;

        public String getIncome() {
            return income;
        }

        public String getFans() {
            return fans;
        }
    }
}
