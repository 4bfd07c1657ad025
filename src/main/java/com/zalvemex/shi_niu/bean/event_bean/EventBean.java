/*
 * The app's click action: which screen to open (event_id), its main value (content) and extra
 * parameters. Gson reads it from the server's JSON and from deep links; ClickUtil routes on it. It
 * is Serializable because it travels as an Intent extra ("outData").
 */
package com.zalvemex.shi_niu.bean.event_bean;

import java.io.Serializable;

public class EventBean implements Serializable {
    private String event_id;
    private String content;
    private ParamsBean params;

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "EventBean{" +
                "event_id='" + event_id + '\'' +
                ", content='" + content + '\'' +
                ", params=" + params +
                '}';
    }
}
