/*
 * One hot-word entry of the home page: its name, click action and whether it is the highlighted
 * first one.
 */
package com.zalvemex.shi_niu.bean.banner;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

public class ListBean {
    private String name;
    private EventBean event;
    private boolean fist;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EventBean getEvent() {
        return event;
    }

    public void setEvent(EventBean event) {
        this.event = event;
    }

    public boolean isFist() {
        return fist;
    }

    public void setFist(boolean fist) {
        this.fist = fist;
    }
}
