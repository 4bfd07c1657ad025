/*
 * Reply of one page of the home product feed; status_code 200 on success.
 */
package com.zalvemex.shi_niu.bean.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeNewList {
    @SerializedName("status_code")
    private int statusCode;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no list key, so check it before counting items.
         */
        private List<HomeListBean> list;

        public List<HomeListBean> getList() {
            return list;
        }

        public void setList(List<HomeListBean> list) {
            this.list = list;
        }
    }
}
