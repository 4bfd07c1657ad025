/*
 * Reply of the "me" tab banner endpoint: code 0 and the banner slides, each with its image, name
 * and the event a tap runs.
 */
package com.zalvemex.shi_niu.bean.person_center_data;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

public class PersonBannerBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;
        private String name;
        private EventBean event;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public EventBean getEvent() {
            return event;
        }
    }
}
