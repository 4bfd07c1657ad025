/*
 * Reply of the PDD mall promotion-link endpoint: status_code 200 on success and the generated
 * links under data.list, each with its short_url.
 */
package com.zalvemex.shi_niu.bean.pin_duo_duo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this from the reply, and status_code stays 0 if the key is missing, so only 200 marks
 * success; data or its list may be null on failure.
 */
public class JumpToShop {
    @SerializedName("status_code")
    private int status_code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each entry maps only short_url, and Gson drops any other keys on a link object. Reading
         * one link means first checking that the list exists and is non-empty.
         */
        public static class ListBean {
            @SerializedName("short_url")
            private String short_url;

            public String getShort_url() {
                return short_url;
            }

            public void setShort_url(String short_url) {
                this.short_url = short_url;
            }
        }
    }
}
