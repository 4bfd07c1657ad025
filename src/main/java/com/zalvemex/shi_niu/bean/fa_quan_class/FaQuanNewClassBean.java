/*
 * Reply of the share-material top categories call: one tab each (id, title). A category with an
 * event opens that event's screen instead of a page.
 */
package com.zalvemex.shi_niu.bean.fa_quan_class;

import com.google.gson.annotations.SerializedName;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

public class FaQuanNewClassBean {

    /**
     * The key status_code maps to statusCode; the int stays 0 if the reply lacks it.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list as it is, not a copy, or null when the reply had no data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same id and title as FaQuanClassBean.DataBean, with an added event.
     */
    public static class DataBean {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        /**
         * Null for a category without an event, so check it before routing on it; when present it
         * is a full EventBean with event_id, content and params, and it stays Serializable for
         * Intent extras.
         */
        @SerializedName("event")
        private EventBean event;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public EventBean getEvent() {
            return event;
        }

        public void setEvent(EventBean event) {
            this.event = event;
        }
    }
}
