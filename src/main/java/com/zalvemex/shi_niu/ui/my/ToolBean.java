/*
 * Reply of the tool index the "me" tab shows as a grid: code 0 and the tools, each with its icon,
 * name and the event a tap runs.
 */
package com.zalvemex.shi_niu.ui.my;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

public class ToolBean {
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
