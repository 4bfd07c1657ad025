/*
 * Holds a picture URL with a selection flag, and is Serializable so it can be passed through Java
 * serialization.
 */
package com.zalvemex.shi_niu.bean.share_product;

import java.io.Serializable;

public class DataBeanMany implements Serializable {
    private String picUrl;
    /**
     * Public, so code can also change the flag directly without going through setSelect.
     */
    public boolean select;
    private boolean isCheck;

    @Override
    public String toString() {
        return "DataBeanMany{" +
                "picUrl='" + picUrl + '\'' +
                ", select=" + select +
                '}';
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Returns the value it was given, so a caller can set and test the flag in one expression.
     */
    public boolean setSelect(boolean select) {
        this.select = select;
        return select;
    }

    public boolean isCheck() {
        return isCheck;
    }
}
