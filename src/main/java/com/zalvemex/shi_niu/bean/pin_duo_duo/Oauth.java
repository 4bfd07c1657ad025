/*
 * Reply of the PDD authorisation check: code 0 on success; data.bind is 1 once the user's account
 * is bound, and data.mobile_url is the page where the user can bind it.
 */
package com.zalvemex.shi_niu.bean.pin_duo_duo;

import com.google.gson.annotations.SerializedName;

public class Oauth {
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
        @SerializedName("bind")
        private int bind;
        @SerializedName("mobile_url")
        private String mobile_url;

        public int getBind() {
            return bind;
        }

        public void setBind(int bind) {
            this.bind = bind;
        }

        public String getMobile_url() {
            return mobile_url;
        }

        public void setMobile_url(String mobile_url) {
            this.mobile_url = mobile_url;
        }
    }
}
