/*
 * The state sent along with the shopping-account authorisation: where it comes from and the
 * user's app id. Gson writes it to JSON.
 */
package com.zalvemex.shi_niu.bean;

public class ShouQuanBean {
    private String from;
    private String id;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
