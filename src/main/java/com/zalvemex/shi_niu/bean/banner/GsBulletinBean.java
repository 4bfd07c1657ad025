/*
 * One entry of the home notice flipper: its text, icon and the click action.
 */
package com.zalvemex.shi_niu.bean.banner;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.io.Serializable;

public class GsBulletinBean implements Serializable {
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
