/*
 * Pairs a title string with a type string, and the only constructor takes both, so every creation
 * site must supply the two values.
 */
package com.zalvemex.shi_niu.bean.miao_miao_qiang;

public class MmqTimeBean {

    private String timeTitle;
    private String type;

    public String getTimeTitle() {
        return timeTitle;
    }

    public void setTimeTitle(String timeTitle) {
        this.timeTitle = timeTitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MmqTimeBean(String timeTitle, String type) {
        this.timeTitle = timeTitle;
        this.type = type;
    }
}
