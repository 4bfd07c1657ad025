/*
 * The goods-video categories: code 0 on success, one entry per category with its id and title.
 * Serializable, because the categories are handed on to the video player screen.
 */
package com.zalvemex.shi_niu.bean.super_video;

import java.io.Serializable;
import java.util.List;

public class SuperVideoClass implements Serializable {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
