/*
 * Reply with the app's settings: code 0 on success; data holds the newest Android version (for
 * the update dialog), the web pages' base address, the home banner's interval, the floating home
 * button (picture, whether shown, its action) and two section titles.
 */
package com.zalvemex.shi_niu.utils;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

/**
 * Holds the settings reply in nested plain fields: code and message at the top, then data, which
 * groups loose strings with two nested objects, one for the version and one for the floating
 * button. Getters return fields exactly as set, so every nested level can be null and callers must
 * check before reading deeper. Nearly every value is a string, including numbers such as the
 * banner interval and the version code, so readers convert them and must handle text that doesn't
 * parse.
 */
public class AppSetBean {
    private int code;
    private String message;
    /**
     * Null when the reply has no data; check it before reading any setting.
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
        /**
         * Used as a prefix for web page addresses, so its exact form, such as a trailing slash,
         * decides how joined paths come out.
         */
        private String baseUrl;
        /**
         * Text, not a number: parse it before passing it to a banner as a delay, and have a
         * fallback for when it is null or not numeric.
         */
        private String banner_interval_time;
        private String appYouLike;
        private String starTopShopAppName;
        /**
         * Null when the reply has no version block; the update check must handle that before
         * reading version.
         */
        private AndroidVersionBean android_version;
        /**
         * The floating button's settings; null when absent, in which case callers can't read its
         * picture or flag.
         */
        private GengshengNmBean gengsheng_nm;

        public String getBaseUrl() {
            return baseUrl;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public String getBanner_interval_time() {
            return banner_interval_time;
        }

        public void setBanner_interval_time(String banner_interval_time) {
            this.banner_interval_time = banner_interval_time;
        }

        public String getAppYouLike() {
            return appYouLike;
        }

        public void setAppYouLike(String appYouLike) {
            this.appYouLike = appYouLike;
        }

        public String getStarTopShopAppName() {
            return starTopShopAppName;
        }

        public void setStarTopShopAppName(String starTopShopAppName) {
            this.starTopShopAppName = starTopShopAppName;
        }

        public AndroidVersionBean getAndroid_version() {
            return android_version;
        }

        public void setAndroid_version(AndroidVersionBean android_version) {
            this.android_version = android_version;
        }

        public GengshengNmBean getGengsheng_nm() {
            return gengsheng_nm;
        }

        public void setGengsheng_nm(GengshengNmBean gengsheng_nm) {
            this.gengsheng_nm = gengsheng_nm;
        }

        /**
         * The newest release: version is its version code, compared with the installed one;
         * is_forced_update "1" makes the update dialog impossible to close.
         */
        public static class AndroidVersionBean {
            /**
             * Kept as text, so comparing it with the installed version code needs an integer parse
             * first.
             */
            private String version;
            private String app_version;
            private String app_intro;
            /**
             * Text, so testing it with "1".equals(...) also covers a null value without throwing.
             */
            private String is_forced_update;
            /**
             * Where the update is downloaded from; nothing here checks that it is a valid address.
             */
            private String shiniu_DownloadLink;

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getApp_version() {
                return app_version;
            }

            public void setApp_version(String app_version) {
                this.app_version = app_version;
            }

            public String getApp_intro() {
                return app_intro;
            }

            public void setApp_intro(String app_intro) {
                this.app_intro = app_intro;
            }

            public String getIs_forced_update() {
                return is_forced_update;
            }

            public void setIs_forced_update(String is_forced_update) {
                this.is_forced_update = is_forced_update;
            }

            public String getShiniu_DownloadLink() {
                return shiniu_DownloadLink;
            }

            public void setShiniu_DownloadLink(String shiniu_DownloadLink) {
                this.shiniu_DownloadLink = shiniu_DownloadLink;
            }
        }

        /**
         * Groups the button's picture, its show flag and its EventBean, each of which can be null
         * on its own.
         */
        public static class GengshengNmBean {
            private String gengsheng_nm_pic1;
            /**
             * A string flag rather than a boolean; callers compare its text, and a null must count
             * as a value of its own.
             */
            private String gengsheng_nm_show;
            /**
             * Passed through as received; the action it holds is read by whatever code consumes
             * EventBean.
             */
            private EventBean gengsheng_nm_event;

            public String getGengsheng_nm_pic1() {
                return gengsheng_nm_pic1;
            }

            public void setGengsheng_nm_pic1(String gengsheng_nm_pic1) {
                this.gengsheng_nm_pic1 = gengsheng_nm_pic1;
            }

            public String getGengsheng_nm_show() {
                return gengsheng_nm_show;
            }

            public void setGengsheng_nm_show(String gengsheng_nm_show) {
                this.gengsheng_nm_show = gengsheng_nm_show;
            }

            public EventBean getGengsheng_nm_event() {
                return gengsheng_nm_event;
            }

            public void setGengsheng_nm_event(EventBean gengsheng_nm_event) {
                this.gengsheng_nm_event = gengsheng_nm_event;
            }
        }
    }
}
