/*
 * Reply of the PDD theme promotion-link endpoint: status_code 200 on success and the generated
 * links under data, each with its mobile_short_url.
 */
package com.zalvemex.shi_niu.bean.pin_duo_duo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * data is a top-level JSON array of link objects. It is null when the key is missing, and a JSON
 * object in its place makes Gson throw instead of returning an empty list.
 */
public class ThemeBean {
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
         * Only mobile_short_url is mapped, and other keys in each link object are ignored. Reading
         * one link needs a non-empty data list and a non-null value here.
         */
        @SerializedName("mobile_short_url")
        private String mobile_short_url;

        public String getMobile_short_url() {
            return mobile_short_url;
        }

        public void setMobile_short_url(String mobile_short_url) {
            this.mobile_short_url = mobile_short_url;
        }
    }
}
