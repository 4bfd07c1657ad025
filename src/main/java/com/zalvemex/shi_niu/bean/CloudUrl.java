/*
 * Holds a single url string given at construction. A null value is stored as is.
 */
package com.zalvemex.shi_niu.bean;

public class CloudUrl {
    private String url;

    public String getUrl() {
        return url;
    }

    public CloudUrl(String url) {
        this.url = url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
