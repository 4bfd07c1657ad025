/*
 * Banner pictures of a channel page (recommend_materials): each picture has an image url and the app event a tap runs.
 */
package com.zalvemex.shi_niu.ui.sunin;

import java.util.List;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;

/**
 * Models the banner response of a channel page. The top level has a status code, a message and a
 * data object, and data holds a list of pictures. Each picture has an image url and an EventBean
 * describing what a tap on it runs. The class only stores values through getters and setters.
 */
public class SuNingBanner {
    private int code;
    private String message;
    /**
     * Stays null until it is set, so callers check it before reading picList.
     */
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
        /**
         * Null if it is never set; its order is the order in which the pictures appear.
         */
        private List<PicListBean> picList;

        public List<PicListBean> getPicList() {
            return picList;
        }

        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
        }

        public static class PicListBean {
            private String img;
            /**
             * Whatever runs the tap reads this EventBean; a null value means the picture has no
             * event to run.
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
}
