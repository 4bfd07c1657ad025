/*
 * Reply of the gold-bean sign-in and reward endpoints: code 0 on success and the number of beans
 * the sign-in or the task gave.
 */
package com.zalvemex.shi_niu.bean.gold;

import com.google.gson.annotations.SerializedName;

public class GoldSignBean {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("bean_num")
        private int beanNum;

        public int getBeanNum() {
            return beanNum;
        }

        public void setBeanNum(int beanNum) {
            this.beanNum = beanNum;
        }
    }
}
