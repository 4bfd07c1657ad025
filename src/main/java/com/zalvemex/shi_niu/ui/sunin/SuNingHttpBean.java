/*
 * Reply of the Suning goods link request (suning/genurl/id): code 0 carries the promotion short link of the goods.
 */
package com.zalvemex.shi_niu.ui.sunin;

/**
 * Maps the reply to the link request; the link is read through getData().getShort_link(), and data
 * is null when the reply has no data object.
 */
public class SuNingHttpBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply carries no short_link, so callers should check it before using the
         * link.
         */
        private String short_link;

        public String getShort_link() {
            return short_link;
        }

        public void setShort_link(String short_link) {
            this.short_link = short_link;
        }
    }
}
