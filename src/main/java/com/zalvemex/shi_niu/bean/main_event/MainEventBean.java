/*
 * EventBus message for MainActivity's notice bar: flag "gonggao" carries a notice text; a tap on
 * it runs gonggao_event when there is one, else the action string.
 */
package com.zalvemex.shi_niu.bean.main_event;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

public class MainEventBean {
    private String flag;
    private String content;
    private String action;
    private EventBean gonggao_event;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public EventBean getGonggao_event() {
        return gonggao_event;
    }

    public void setGonggao_event(EventBean gonggao_event) {
        this.gonggao_event = gonggao_event;
    }
}
