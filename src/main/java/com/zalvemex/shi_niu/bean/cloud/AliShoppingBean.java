/*
 * Reply of starting a cloud-robot recharge: on status_code 200, data.alipay holds the signed order
 * string handed to the Alipay SDK.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

public class AliShoppingBean {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * Null unless the reply carries data. Check that statusCode is 200 before reading alipay.
     */
    @SerializedName("data")
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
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
        /**
         * Pass this signed order string to the payment SDK whole and unchanged. Any edit breaks
         * its signature.
         */
        @SerializedName("alipay")
        private String alipay;

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }
    }
}
