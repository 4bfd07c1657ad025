/*
 * Reply of the daily sign-in (signdo): status_code 200 and the points the sign-in gave.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the three top-level keys through the annotations. The field names themselves may
 * differ from the JSON keys.
 */
public class SignInBean {

    /**
     * This reads 0 if absent, so it never equals 200 on a broken reply.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * This is null when data is absent, so getData().getSignIntegral() needs a guard.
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
         * An int, so an absent key and a sign-in worth no points both read as 0.
         */
        @SerializedName("sign_integral")
        private int signIntegral;

        public int getSignIntegral() {
            return signIntegral;
        }

        public void setSignIntegral(int signIntegral) {
            this.signIntegral = signIntegral;
        }
    }
}
