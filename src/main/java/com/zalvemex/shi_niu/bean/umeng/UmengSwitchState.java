/*
 * Reply of the push settings: status_code 200 and whether income and new-fan pushes are on ("1")
 * or off ("0").
 */
package com.zalvemex.shi_niu.bean.umeng;

import com.google.gson.annotations.SerializedName;

public class UmengSwitchState {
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
