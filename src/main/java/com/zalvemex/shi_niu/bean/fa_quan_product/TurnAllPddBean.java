/*
 * Reply of turning several Pinduoduo or JD goods into promotion links at once: one entry per good
 * (goods_id and its link url).
 */
package com.zalvemex.shi_niu.bean.fa_quan_product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike most beans here, the fields keep the JSON's snake_case names, so the accessors are
 * getStatus_code and getGoods_id.
 */
public class TurnAllPddBean {

    @SerializedName("status_code")
    private int status_code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<DataBean> data;

    /**
     * This is 0 when the reply lacks status_code.
     */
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

    /**
     * Holds one entry per converted good; match entries by goods_id, since nothing here ties an
     * entry to a position in the request.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("goods_id")
        private String goods_id;
        /**
         * url is the promotion link for that good, and it is null if the reply left it out for
         * this entry.
         */
        @SerializedName("url")
        private String url;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
