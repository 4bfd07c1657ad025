/*
 * Reply of the Duomai promotion link request: code 0 carries the promotion link in data.link.
 */
package com.zalvemex.shi_niu.bean.duo_mai;

/**
 * An int is 0 until set, and 0 is also the success value, so a check on code alone cannot tell an
 * unset code from success.
 */
public class DuoLink {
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

    /**
     * Holds only the link; getData returns null until set, so check it before calling getLink().
     */
    public static class DataBean {
        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
