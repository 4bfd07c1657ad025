/*
 * Reply of /wxapi/api/supperteam/member/count: status_code 200 on success, the super team's member
 * total and the number of its sub teams.
 */
package com.zalvemex.shi_niu.bean.sub_team;

import com.google.gson.annotations.SerializedName;

/**
 * Keys are mapped through the annotations. A status_code of 200 marks success.
 */
public class SuperTeamNum {
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * This is null when data is absent, so read the counts only after a null check.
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
         * The super team's member total. An absent key reads as 0.
         */
        @SerializedName("total")
        private int total;
        /**
         * The number of sub teams, separate from the member total above. It is also 0 when absent.
         */
        @SerializedName("sub_total")
        private int subTotal;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSubTotal() {
            return subTotal;
        }

        public void setSubTotal(int subTotal) {
            this.subTotal = subTotal;
        }
    }
}
