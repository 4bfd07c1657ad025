/*
 * Reply of the hot search words: each word has its text (name) and the action run when its tag is
 * tapped; code 0 on success.
 */
package com.zalvemex.shi_niu.ui.home.search.bean;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

/**
 * Nothing here validates the reply. An unset code is 0, the success value, so a reply missing code
 * cannot be told from a success by getCode() alone.
 */
public class SuggsetNewBean {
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
         * Each entry carries only name and event; picList itself is null until set.
         */
        private List<PicListBean> picList;

        public List<PicListBean> getPicList() {
            return picList;
        }

        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
        }

        /**
         * name and event are independent: nothing here requires an entry to have both, so either
         * may be null.
         */
        public static class PicListBean {
            private String name;
            private EventBean event;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
