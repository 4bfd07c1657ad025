/*
 * Reply with the whole category list of the category tab (homePage/class/list): code 0 on
 * success; each category has its name, its banners and its details (entries of the grid), each
 * banner and entry with the EventBean a tap opens. Serializable because every page of the pager
 * gets the whole reply in its arguments.
 */
package com.zalvemex.shi_niu.ui.category.newest;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.io.Serializable;
import java.util.List;

public class CategoryBean2 implements Serializable {
    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private List<ClassBannersBean> class_banners;
        private List<DetailsBean> details;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ClassBannersBean> getClass_banners() {
            return class_banners;
        }

        public void setClass_banners(List<ClassBannersBean> class_banners) {
            this.class_banners = class_banners;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public static class ClassBannersBean implements Serializable {
            private String name;
            private String img;
            private EventBean event;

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
        }

        /**
         * A grid entry: a banner's name, picture and event, with a subtitle line.
         */
        public static class DetailsBean extends ClassBannersBean {
            private String subTitle;

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }
        }
    }
}
