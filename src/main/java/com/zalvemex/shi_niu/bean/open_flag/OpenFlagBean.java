/*
 * Decodes a JSON response of switches and settings with Gson: status code and message at the top,
 * and a DataBean holding flat string flags alongside small nested objects keyed per platform (pdd,
 * jd and, in search, also sn and vip). Every flag is a String, not a boolean, so callers decide
 * what text counts as on. A missing key yields null for strings and nested objects and 0 for the
 * status code, so each lookup needs a null check.
 */
package com.zalvemex.shi_niu.bean.open_flag;

import com.google.gson.annotations.SerializedName;

public class OpenFlagBean {

    @SerializedName("status_code")
    private int statusCode;
    /**
     * The getters below run message then data, unlike the field order; Gson maps by key name, so
     * neither order affects decoding.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("message")
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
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
     * Static nested, so Gson can instantiate it directly through its implicit no-argument
     * constructor.
     */
    public static class DataBean {

        /**
         * Key names mix styles (is_open_signIn, gsAndroidVersion, gs_emoji); Gson matches them
         * case-sensitively, so each annotation string must be copied exactly from the response.
         */
        @SerializedName("is_open_signIn")
        private String isOpenSignIn;
        @SerializedName("signIn_action")
        private String signInAction;
        /**
         * Held as a String; comparing it with the app version needs an explicit parse, because a
         * plain string compare ranks "10" below "9".
         */
        @SerializedName("gsAndroidVersion")
        private String gsAndroidVersion;
        @SerializedName("gs_emoji")
        private String gsEmoji;
        @SerializedName("gsJdOpen")
        private String gsJdOpen;
        @SerializedName("gsPddOpen")
        private String gsPddOpen;
        /**
         * FaquanBean, PaihangBean and UserCenterBean share the same pdd/jd shape but are distinct
         * types, so a change to one key must be repeated in each class that needs it.
         */
        @SerializedName("faquan")
        private FaquanBean faquan;
        @SerializedName("paihang")
        private PaihangBean paihang;
        @SerializedName("user_center")
        private UserCenterBean userCenter;
        @SerializedName("search")
        private SearchBean search;
        @SerializedName("share_save")
        private String shareSave;
        @SerializedName("yun_fa_dan")
        private YunFaDanBean yunFaDan;
        /**
         * goodslink and goodsId sit beside the flags in the same object and are null whenever the
         * response leaves them out.
         */
        @SerializedName("goodslink")
        private String goodslink;
        @SerializedName("goodsId")
        private String goodsId;

        public String getIsOpenSignIn() {
            return isOpenSignIn;
        }

        public void setIsOpenSignIn(String isOpenSignIn) {
            this.isOpenSignIn = isOpenSignIn;
        }

        public String getSignInAction() {
            return signInAction;
        }

        public void setSignInAction(String signInAction) {
            this.signInAction = signInAction;
        }

        public String getGsAndroidVersion() {
            return gsAndroidVersion;
        }

        public void setGsAndroidVersion(String gsAndroidVersion) {
            this.gsAndroidVersion = gsAndroidVersion;
        }

        public String getGsEmoji() {
            return gsEmoji;
        }

        public void setGsEmoji(String gsEmoji) {
            this.gsEmoji = gsEmoji;
        }

        public String getGsJdOpen() {
            return gsJdOpen;
        }

        public void setGsJdOpen(String gsJdOpen) {
            this.gsJdOpen = gsJdOpen;
        }

        public String getGsPddOpen() {
            return gsPddOpen;
        }

        public void setGsPddOpen(String gsPddOpen) {
            this.gsPddOpen = gsPddOpen;
        }

        public FaquanBean getFaquan() {
            return faquan;
        }

        public void setFaquan(FaquanBean faquan) {
            this.faquan = faquan;
        }

        public PaihangBean getPaihang() {
            return paihang;
        }

        public void setPaihang(PaihangBean paihang) {
            this.paihang = paihang;
        }

        public UserCenterBean getUserCenter() {
            return userCenter;
        }

        public void setUserCenter(UserCenterBean userCenter) {
            this.userCenter = userCenter;
        }

        public SearchBean getSearch() {
            return search;
        }

        public void setSearch(SearchBean search) {
            this.search = search;
        }

        public String getShareSave() {
            return shareSave;
        }

        public void setShareSave(String shareSave) {
            this.shareSave = shareSave;
        }

        public YunFaDanBean getYunFaDan() {
            return yunFaDan;
        }

        public void setYunFaDan(YunFaDanBean yunFaDan) {
            this.yunFaDan = yunFaDan;
        }

        public String getGoodslink() {
            return goodslink;
        }

        public void setGoodslink(String goodslink) {
            this.goodslink = goodslink;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public static class FaquanBean {

            @SerializedName("pdd")
            private String pdd;
            @SerializedName("jd")
            private String jd;

            public String getPdd() {
                return pdd;
            }

            public void setPdd(String pdd) {
                this.pdd = pdd;
            }

            public String getJd() {
                return jd;
            }

            public void setJd(String jd) {
                this.jd = jd;
            }
        }

        public static class PaihangBean {

            @SerializedName("pdd")
            private String pdd;
            @SerializedName("jd")
            private String jd;

            public String getPdd() {
                return pdd;
            }

            public void setPdd(String pdd) {
                this.pdd = pdd;
            }

            public String getJd() {
                return jd;
            }

            public void setJd(String jd) {
                this.jd = jd;
            }
        }

        public static class UserCenterBean {

            @SerializedName("pdd")
            private String pdd;
            @SerializedName("jd")
            private String jd;

            public String getPdd() {
                return pdd;
            }

            public void setPdd(String pdd) {
                this.pdd = pdd;
            }

            public String getJd() {
                return jd;
            }

            public void setJd(String jd) {
                this.jd = jd;
            }
        }

        /**
         * Adds sn and vip to the shared pdd/jd pair; its getters list sn and vip first, which has
         * no effect on decoding.
         */
        public static class SearchBean {

            @SerializedName("pdd")
            private String pdd;
            @SerializedName("jd")
            private String jd;
            @SerializedName("sn")
            private String sn;
            @SerializedName("vip")
            private String vip;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getVip() {
                return vip;
            }

            public void setVip(String vip) {
                this.vip = vip;
            }

            public String getPdd() {
                return pdd;
            }

            public void setPdd(String pdd) {
                this.pdd = pdd;
            }

            public String getJd() {
                return jd;
            }

            public void setJd(String jd) {
                this.jd = jd;
            }
        }

        /**
         * Wraps a single skip_version string; if yun_fa_dan is absent the whole object is null, so
         * getYunFaDan().getSkipVersion() throws NullPointerException unless the result is checked
         * first.
         */
        public static class YunFaDanBean {

            @SerializedName("skip_version")
            private String skipVersion;

            public String getSkipVersion() {
                return skipVersion;
            }

            public void setSkipVersion(String skipVersion) {
                this.skipVersion = skipVersion;
            }
        }
    }
}
