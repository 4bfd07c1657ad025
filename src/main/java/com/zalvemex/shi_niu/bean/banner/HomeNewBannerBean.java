/*
 * Reply of the home top banner: one image per slide with its click action (event) or a legacy
 * action string (event_old); code 0 on success.
 */
package com.zalvemex.shi_niu.bean.banner;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

/**
 * Each element of data is one slide, in the order the reply lists them. Since a missing code also
 * reads as 0, only a non-null data shows that slides were sent.
 */
public class HomeNewBannerBean {
    private int code;
    /**
     * This is null when absent, and an empty list means no slides. The list is returned as stored,
     * not copied.
     */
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

    public static class DataBean {
        private String name;
        private String img;
        /**
         * event is parsed into an EventBean object while event_old stays a raw string. The two
         * fields are filled independently, and nothing here chooses between them when both or
         * neither are present.
         */
        private EventBean event;
        private String event_old;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public String getEvent_old() {
            return event_old;
        }

        public void setEvent_old(String event_old) {
            this.event_old = event_old;
        }
    }
}
