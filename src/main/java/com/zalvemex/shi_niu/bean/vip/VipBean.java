/*
 * Holds a parsed response with a code, a message and a list of link records, each DataBean
 * carrying several URL variants plus source and traFrom strings bound to camelCase keys. Field
 * declarations are spread among the accessors; Gson binds by the annotated names, not by position,
 * so this does not affect parsing. Nothing here chooses among the URL variants; callers decide
 * which one to use.
 */
package com.zalvemex.shi_niu.bean.vip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipBean {


    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Null when "data" is missing or JSON null; each array element becomes one DataBean.
     */
    @SerializedName("data")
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

    public static class DataBean {

        @SerializedName("source")
        private String source;
        @SerializedName("traFrom")
        private String traFrom;
        @SerializedName("url")
        private String url;
        @SerializedName("longUrl")
        private String longUrl;
        @SerializedName("deeplinkUrl")
        private String deeplinkUrl;
        @SerializedName("ulUrl")
        private String ulUrl;
        @SerializedName("noEvokeUrl")
        private String noEvokeUrl;

        public String getNoEvokeUrl() {
            return noEvokeUrl;
        }

        public void setNoEvokeUrl(String noEvokeUrl) {
            this.noEvokeUrl = noEvokeUrl;
        }

        @SerializedName("vipQuickAppUrl")
        private String vipQuickAppUrl;

        public String getVipQuickAppUrl() {
            return vipQuickAppUrl;
        }

        public void setVipQuickAppUrl(String vipQuickAppUrl) {
            this.vipQuickAppUrl = vipQuickAppUrl;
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


        /**
         * Stays null when the response lacks "noEvokeLongUrl"; nothing falls back to noEvokeUrl or
         * longUrl.
         */
        @SerializedName("noEvokeLongUrl")
        private String noEvokeLongUrl;

        public String getNoEvokeLongUrl() {
            return noEvokeLongUrl;
        }

        public void setNoEvokeLongUrl(String noEvokeLongUrl) {
            this.noEvokeLongUrl = noEvokeLongUrl;
        }
    }
}
