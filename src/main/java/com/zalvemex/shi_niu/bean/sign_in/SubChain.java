/*
 * Reply of the subsidised goods link (speedurl): status_code 200 and the coupon link that opens the
 * goods in the shop app.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the keys through the annotations, so the JSON key names live in those strings, not in
 * the field names.
 */
public class SubChain {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * This is null when data is absent, so check it before reading the link.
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
         * The key is coupon_like exactly as the server spells it. Changing the annotation text
         * would leave couponLike null.
         */
        @SerializedName("coupon_like")
        private String couponLike;

        public String getCouponLike() {
            return couponLike;
        }

        public void setCouponLike(String couponLike) {
            this.couponLike = couponLike;
        }
    }
}
