/*
 * Reply of the common search lookup: when the keyword matches a shortcut, data.gs_event.event is
 * the action to run; code 0 on success.
 */
package com.zalvemex.shi_niu.ui.home.search.bean;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

public class SearchKouLingBean {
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
        private GsEventBean gs_event;

        public GsEventBean getGs_event() {
            return gs_event;
        }

        public void setGs_event(GsEventBean gs_event) {
            this.gs_event = gs_event;
        }

        public static class GsEventBean {
            private EventBean event;

            public EventBean getEvent() {
                return event;
            }

            public void setEvent(EventBean event) {
                this.event = event;
            }
        }
    }
}
