/*
 * One call of a web page to the app (JS bridge): the action type, its url, title, content and icon, whether the shop SDK is used (isSdk), a reserve flag and an app event to run.
 */
package com.zalvemex.shi_niu.bean.gs_activity;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

public class GsActivityBean {
    private String type;
    private String url;
    private String title;
    private String content;
    private String ico;
    private String isSdk;
    private String reserve;
    private EventBean event;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getIsSdk() {
        return isSdk;
    }

    public void setIsSdk(String isSdk) {
        this.isSdk = isSdk;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public EventBean getEvent() {
        return event;
    }

    public void setEvent(EventBean event) {
        this.event = event;
    }
}
