/*
 * Reply of the fan-count endpoint: how many direct fans, second-level and third-level members the
 * agent has (status_code 200 on success).
 */
package com.zalvemex.shi_niu.bean.fen_si;

import com.google.gson.annotations.SerializedName;

public class FenSiCountBean {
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
        private int fans;
        private int sub;
        @SerializedName("sub_sub")
        private int subSub;

        public int getFans() {
            return fans;
        }

        public int getSub() {
            return sub;
        }

        public int getSubSub() {
            return subSub;
        }
    }
}
