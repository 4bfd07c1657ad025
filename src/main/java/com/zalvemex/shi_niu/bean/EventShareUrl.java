/*
 * EventBus event posted by the share pages when a poster is shown: the share type (0 or 1), the
 * link, the poster image url and the poster name.
 */
package com.zalvemex.shi_niu.bean;

public class EventShareUrl {
    private int type;
    private String url;
    private String imgUrl;
    private String name;

    public EventShareUrl(int type, String url, String imgUrl, String name) {
        this.type = type;
        this.url = url;
        this.imgUrl = imgUrl;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
