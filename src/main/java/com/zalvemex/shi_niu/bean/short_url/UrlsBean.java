/*
 * Holds one JSON object whose six keys Gson binds to these fields through @SerializedName. It
 * pairs a url_long value with its url_short value and adds a result flag, a type number and the
 * object_id and object_type strings.
 */
package com.zalvemex.shi_niu.bean.short_url;

import com.google.gson.annotations.SerializedName;

public class UrlsBean {


    @SerializedName("object_id")
    private String objectId;
    @SerializedName("object_type")
    private String objectType;
    /**
     * Gson leaves this false and type 0 when the key is missing, so those defaults can't be told
     * apart from values actually sent.
     */
    @SerializedName("result")
    private boolean result;
    @SerializedName("url_short")
    private String urlShort;

    @SerializedName("url_long")
    private String urlLong;
    @SerializedName("type")
    private int type;

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getUrlShort() {
        return urlShort;
    }

    public void setUrlShort(String urlShort) {
        this.urlShort = urlShort;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getUrlLong() {
        return urlLong;
    }

    public void setUrlLong(String urlLong) {
        this.urlLong = urlLong;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
