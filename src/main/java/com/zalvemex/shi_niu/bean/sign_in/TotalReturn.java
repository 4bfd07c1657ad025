/*
 * Reply of the user's subsidy total (sumallowance): status_code 200 and the money returned so far.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

/**
 * The wrapper is read by Gson. The money sits one level down, in data.
 */
public class TotalReturn {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * This is null when data is absent, so getAllowanceMoney() needs a guarded call.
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
         * The total is kept as text exactly as sent, so no rounding happens here. Parse it before
         * adding or comparing amounts.
         */
        @SerializedName("allowance_money")
        private String allowanceMoney;

        public String getAllowanceMoney() {
            return allowanceMoney;
        }

        public void setAllowanceMoney(String allowanceMoney) {
            this.allowanceMoney = allowanceMoney;
        }
    }
}
