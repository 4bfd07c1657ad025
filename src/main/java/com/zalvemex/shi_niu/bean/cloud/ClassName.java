/*
 * Reply of the cloud goods categories call: data.cate_list holds the category names shown as tabs.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassName {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data object. Check it and statusCode before reading cateList.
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
         * Plain names with no ids, kept in the order received, so a tab's position in this list is
         * the only index it has here. Null if the key is missing, empty if the reply has no
         * categories.
         */
        @SerializedName("cate_list")
        private List<String> cateList;

        public List<String> getCateList() {
            return cateList;
        }

        public void setCateList(List<String> cateList) {
            this.cateList = cateList;
        }
    }
}
