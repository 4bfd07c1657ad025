/*
 * Reply of /wxapi/api/supperteam/sub: status_code 200 on success, the number of lower-level super
 * teams and one page of ListBean rows (id, title, creation time).
 */
package com.zalvemex.shi_niu.bean.super_team;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Keys are mapped through the annotations. status_code 200 is success, and an absent code reads as
 * 0.
 */
public class SuperSub {
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * This is null when data is absent, so check it before paging.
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
         * The number of lower-level super teams across all pages, not the size of list.
         */
        @SerializedName("total")
        private int total;
        /**
         * This is null when the key is missing. Compare its size with total to tell whether more
         * pages remain.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * The id is an int here, unlike the String id in SubTeanBean. A value that is not a
             * number makes the Gson parse fail.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            /**
             * The creation time is kept as the server's text and never parsed.
             */
            @SerializedName("created_at")
            private String createdAt;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }
        }
    }
}
