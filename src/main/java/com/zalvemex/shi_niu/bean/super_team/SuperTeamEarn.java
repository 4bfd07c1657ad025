/*
 * Reply of /wxapi/api/supperteam/earnings for one period: status_code 200 on success, the team's
 * estimated and settled amounts and the leader's own (the *_actual values), all as text.
 */
package com.zalvemex.shi_niu.bean.super_team;

import com.google.gson.annotations.SerializedName;

public class SuperTeamEarn {
    /**
     * statusCode is a primitive int, so it stays 0 when the key is missing. That is not 200, so a
     * test for 200 counts a reply without status_code as a failure.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * data is null when the reply has no data object, so read getStatusCode() before dereferencing
     * getData().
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

    /**
     * All four amounts are kept as the server's text. They must be parsed before any sum or
     * comparison, and each one is null when its key is absent.
     */
    public static class DataBean {
        @SerializedName("estimate")
        private String estimate;
        @SerializedName("estimate_actual")
        private String estimateActual;
        @SerializedName("settled")
        private String settled;
        @SerializedName("settled_actual")
        private String settledActual;

        public String getEstimate() {
            return estimate;
        }

        public void setEstimate(String estimate) {
            this.estimate = estimate;
        }

        public String getEstimateActual() {
            return estimateActual;
        }

        public void setEstimateActual(String estimateActual) {
            this.estimateActual = estimateActual;
        }

        public String getSettled() {
            return settled;
        }

        public void setSettled(String settled) {
            this.settled = settled;
        }

        public String getSettledActual() {
            return settledActual;
        }

        public void setSettledActual(String settledActual) {
            this.settledActual = settledActual;
        }
    }
}
