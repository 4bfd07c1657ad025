/*
 * Reply of the fuel-card page request: code 0 carries the page url and the how-to (study) page url.
 */
package com.zalvemex.shi_niu.bean.oil;

public class OilInfo {
    /**
     * Code 0 marks success; a reply with no code key also leaves the default 0, the same value as
     * success.
     */
    private int code;
    private String message;
    /**
     * Stays null when the reply carries no "data" object, so getData() is tested before its URLs
     * are read.
     */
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
        private String url;
        private String studyUrl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStudyUrl() {
            return studyUrl;
        }

        public void setStudyUrl(String studyUrl) {
            this.studyUrl = studyUrl;
        }
    }
}
