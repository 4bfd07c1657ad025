/*
 * Reply of the recommended ("today") category (mms/getCategories?recommend=1): data holds its banner
 * picture.
 */
package com.zalvemex.shi_niu.bean.miao_shuo_today_banner;

import com.google.gson.annotations.SerializedName;

public class MiaoShuoTodayBannerBean {
    /**
     * Unlike the category reply, data here is a single object rather than a list; it stays null
     * when the reply has no "data" key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Read from the JSON key banner_path; stays null when the server omits it, so a caller
         * must test it before loading the picture.
         */
        @SerializedName("banner_path")
        private String bannerPath;

        public String getBannerPath() {
            return bannerPath;
        }

        public void setBannerPath(String bannerPath) {
            this.bannerPath = bannerPath;
        }
    }
}
