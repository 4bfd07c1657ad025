/*
 * One page of the home navigation card: its tab title and the icons shown on it.
 */
package com.zalvemex.shi_niu.bean.banner;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so a NavBean can travel through Java serialization. No serialVersionUID is
 * declared, so the JVM computes one from the class shape. Adding or removing a field therefore
 * makes copies serialized earlier unreadable.
 */
public class NavBean implements Serializable {
    private String title;
    private List<NavListBean> navList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NavListBean> getNavList() {
        return navList;
    }

    public void setNavList(List<NavListBean> navList) {
        this.navList = navList;
    }

    /**
     * This class must be Serializable too, because NavBean holds a list of it. Writing one also
     * fails with NotSerializableException unless the EventBean held in event is Serializable.
     */
    public static class NavListBean implements Serializable {
        private String name;
        private String img;
        private String subTitle;
        /**
         * An int rather than a boolean: the backend's number is stored unchanged, and a missing
         * key reads as 0. Callers decide by comparing it against specific values.
         */
        private int subTitleShow;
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

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public int getSubTitleShow() {
            return subTitleShow;
        }

        public void setSubTitleShow(int subTitleShow) {
            this.subTitleShow = subTitleShow;
        }

        public EventBean getEvent() {
            return event;
        }

        public void setEvent(EventBean event) {
            this.event = event;
        }
    }
}
