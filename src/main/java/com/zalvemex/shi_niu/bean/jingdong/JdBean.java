/*
 * Reply of the JD category endpoint: status_code 200 on success and one entry per category
 * (id, name) under data.
 */
package com.zalvemex.shi_niu.bean.jingdong;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The annotations fix the JSON keys, so Java names can change without breaking parsing.
 */
public class JdBean {
    @SerializedName("status_code")
    private int status_code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data key; otherwise one entry per category, in reply order.
     */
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
         * Read as a JSON integer; a fractional value or one outside the int range makes Gson fail
         * the whole reply.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
