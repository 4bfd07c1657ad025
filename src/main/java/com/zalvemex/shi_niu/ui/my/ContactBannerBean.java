/*
 * Reply of the contact-screen banner endpoint: code 0 and the pictures of the banner, each with
 * the event a tap runs.
 */
package com.zalvemex.shi_niu.ui.my;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

public class ContactBannerBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PicListBean> picList;

        public List<PicListBean> getPicList() {
            return picList;
        }

        public static class PicListBean {
            private String img;
            private EventBean event;

            public String getImg() {
                return img;
            }

            public EventBean getEvent() {
                return event;
            }
        }
    }
}
