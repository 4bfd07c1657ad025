/*
 * Reply of the guide images shown over the home page, for large (big) and small screens, each with
 * its click action; code 0 on success.
 */
package com.zalvemex.shi_niu.bean.home;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

/**
 * Gson reads code and DataBean, which holds two lists of image-and-action pairs, one for each
 * screen size. Each action is a nested EventBean that Gson parses directly. There is no message
 * field, so Gson drops any message key in the reply.
 */
public class HomeGuide {
    /**
     * A missing key leaves 0, the success value.
     */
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

    /**
     * Either list is null when its key is missing; nothing here falls back from one size to the
     * other.
     */
    public static class DataBean {
        private List<BigBean> big;
        private List<SmallBean> small;

        public List<BigBean> getBig() {
            return big;
        }

        public void setBig(List<BigBean> big) {
            this.big = big;
        }

        public List<SmallBean> getSmall() {
            return small;
        }

        public void setSmall(List<SmallBean> small) {
            this.small = small;
        }

        /**
         * BigBean and SmallBean have the same fields but are separate types, so code written for
         * one list cannot take the other without converting.
         */
        public static class BigBean {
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

        public static class SmallBean {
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
