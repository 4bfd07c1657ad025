/*
 * Carries a string list that Gson maps to the JSON key "longUrl".
 */
package com.zalvemex.shi_niu.bean.short_url;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LongUrlBean {

    @SerializedName("longUrl")
    private List<String> longUrl;

    public List<String> getLongUrl() {
        return longUrl;
    }

    public void setLongUrl(List<String> longUrl) {
        this.longUrl = longUrl;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show here.
     */
    public LongUrlBean(List<String> longUrl) {
        this.longUrl = longUrl;
    }
}
