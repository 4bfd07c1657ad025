/*
 * Reply of a search banner: one image per slide with its click action; code 0 on success.
 */
package com.zalvemex.shi_niu.ui.home.search.bean;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

/**
 * code and data are plain fields with no checks. Because an int defaults to 0 and 0 means success,
 * a reply that omits code still reads as success, so data needs its own null check.
 */
public class SearchResultBannerBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * picList is null until set, so callers must guard before iterating it.
         */
        private List<PicListBean> picList;

        public List<PicListBean> getPicList() {
            return picList;
        }

        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
        }

        /**
         * One slide: img holds the image string and event holds the EventBean action for that
         * slide; neither is validated here.
         */
        public static class PicListBean {
            private String img;
            private EventBean event;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public EventBean getEvent() {
                return event;
            }

            public void setEvent(EventBean event) {
                this.event = event;
            }
        }
    }
}
