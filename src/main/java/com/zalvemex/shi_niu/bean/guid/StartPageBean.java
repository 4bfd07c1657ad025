/*
 * Reply with the splash advert: code 0 on success and a list of pictures, each with its image and
 * the action a tap on it starts.
 */
package com.zalvemex.shi_niu.bean.guid;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

/**
 * Gson reads code and message, then DataBean with the picture list; each PicListBean pairs an
 * image address with an EventBean parsed directly from the nested object.
 */
public class StartPageBean {
    /**
     * A missing key gives 0, the success value.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
        private List<PicListBean> picList;

        public List<PicListBean> getPicList() {
            return picList;
        }

        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
        }
    }

    /**
     * Declared beside DataBean rather than inside it, so it is referred to as
     * StartPageBean.PicListBean.
     */
    public static class PicListBean {
        private String img;
        /**
         * Null when a picture has no event key, so a tap on that picture has no action to start.
         */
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
