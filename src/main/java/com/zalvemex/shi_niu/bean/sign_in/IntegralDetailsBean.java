/*
 * Reply of the points log of one month (integrallog): status_code 200, the log grouped under day
 * or kind names, each entry with its kind, time and value (negative when points were spent).
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this by reflection through the implicit no-argument constructor, so a key missing
 * from the reply leaves its field at the Java default: 0 for ints and null for objects and lists.
 */
public class IntegralDetailsBean {

    /**
     * If the reply has no status_code key, this stays 0, which is not 200, so a check against 200
     * also rejects a body without the field.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This is one named group of log entries. It is static so Gson can build it without an
     * instance of the outer class.
     */
    public static class DataBean {

        @SerializedName("name")
        private String name;
        @SerializedName("list")
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            @SerializedName("type_name")
            private String typeName;
            @SerializedName("created_at")
            private String createdAt;
            /**
             * The value is signed, so summing a group gives its net change. For example, +10
             * earned and 30 spent arrive as 10 and -30, which sum to -20.
             */
            @SerializedName("value")
            private int value;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
