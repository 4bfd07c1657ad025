/*
 * Holds one parsed HTTP reply: an integer status code, a message, and a list of records, each
 * carrying several alternative URL strings plus a code string. There is only plain get and set
 * access, with no checks or derived values. A key that is never set leaves its field null, or 0
 * for code, so callers must check each value before use.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

import java.util.List;

public class WphHttpBean {

    /**
     * Defaults to 0 when never set, so a missing code cannot be told apart from a real 0.
     */
    private int code;
    private String message;
    /**
     * Null, not an empty list, until set. getData returns this same list object, so changes made
     * through it change the bean.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so entries can be created without an outer WphHttpBean. Each entry is one
     * independent set of link variants.
     */
    public static class DataBean {

        private String source;
        private String ulUrl;
        private String url;
        private String traFrom;
        private String noEvokeLongUrl;

        private String vipWxCode;
        private String longUrl;
        private String deeplinkUrl;
        private String noEvokeUrl;

        public String getNoEvokeUrl() {
            return noEvokeUrl;
        }

        public void setNoEvokeUrl(String noEvokeUrl) {
            this.noEvokeUrl = noEvokeUrl;
        }

        /**
         * These fields sit between methods, but their position has no effect. Like the other seven
         * strings, they stay null until their setter runs.
         */
        private String vipWxUrl;
        private String vipQuickAppUrl;


        public String getVipQuickAppUrl() {
            return vipQuickAppUrl;
        }

        public void setVipQuickAppUrl(String vipQuickAppUrl) {
            this.vipQuickAppUrl = vipQuickAppUrl;
        }

        public String getVipWxUrl() {
            return vipWxUrl;
        }

        public void setVipWxUrl(String vipWxUrl) {
            this.vipWxUrl = vipWxUrl;
        }

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }

        public void setDeeplinkUrl(String deeplinkUrl) {
            this.deeplinkUrl = deeplinkUrl;
        }

        public String getLongUrl() {
            return longUrl;
        }

        public void setLongUrl(String longUrl) {
            this.longUrl = longUrl;
        }

        public String getVipWxCode() {
            return vipWxCode;
        }

        public void setVipWxCode(String vipWxCode) {
            this.vipWxCode = vipWxCode;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getUlUrl() {
            return ulUrl;
        }

        public void setUlUrl(String ulUrl) {
            this.ulUrl = ulUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTraFrom() {
            return traFrom;
        }

        public void setTraFrom(String traFrom) {
            this.traFrom = traFrom;
        }

        public String getNoEvokeLongUrl() {
            return noEvokeLongUrl;
        }

        public void setNoEvokeLongUrl(String noEvokeLongUrl) {
            this.noEvokeLongUrl = noEvokeLongUrl;
        }
    }
}
