/*
 * EventBus message from the web page's navigation bridge asking a screen to open the given
 * address.
 */
package com.zalvemex.shi_niu.bean;

public class GotoNav {
    private String url;

    public GotoNav(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
