/*
 * Reply of the PDD category endpoint: status_code 200 on success and one entry per category
 * (opt_id, opt_name) under data.
 */
package com.zalvemex.shi_niu.bean.pin_duo_duo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * status_code stays 0 if absent. data must be a top-level JSON array, not an object; if the reply
 * sends an object there, Gson fails to parse it rather than giving an empty list.
 */
public class Opt {
    @SerializedName("status_code")
    private int status_code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<DataBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * opt_id is an int. A value beyond int range, or a non-numeric one, makes Gson throw, and
         * a missing id reads as 0, so 0 cannot tell a real category from an absent one.
         */
        @SerializedName("opt_id")
        private int opt_id;
        @SerializedName("opt_name")
        private String opt_name;

        public int getOpt_id() {
            return opt_id;
        }

        public void setOpt_id(int opt_id) {
            this.opt_id = opt_id;
        }

        public String getOpt_name() {
            return opt_name;
        }

        public void setOpt_name(String opt_name) {
            this.opt_name = opt_name;
        }
    }
}
