/*
 * Parameters that the free-order page hands to the app: the platform ("jd", "pdd" or "tb") and the goods url to open.
 */
package com.zalvemex.shi_niu.bean;

public class OrderFreeBean {
    private String platform;
    private String url;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
