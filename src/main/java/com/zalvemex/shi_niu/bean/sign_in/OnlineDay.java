/*
 * Reply of the online-reward list (onlinedaylist): status_code 200 and the reward spaces of the day
 * in order, each with its id, its state (is_get -1 claimed, 0 not reached, 1 counting down, 2
 * claimable) and the seconds left of its countdown.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineDay {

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

    public static class DataBean {

        @SerializedName("id")
        private int id;
        @SerializedName("is_get")
        private int isGet;
        @SerializedName("surplus_second")
        private int surplusSecond;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsGet() {
            return isGet;
        }

        public void setIsGet(int isGet) {
            this.isGet = isGet;
        }

        public int getSurplusSecond() {
            return surplusSecond;
        }

        public void setSurplusSecond(int surplusSecond) {
            this.surplusSecond = surplusSecond;
        }
    }
}
