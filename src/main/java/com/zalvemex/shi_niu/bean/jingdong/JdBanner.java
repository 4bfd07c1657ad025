/*
 * Reply of the JD banner endpoint: status_code 200 on success; data.banner holds the carousel
 * pictures with their click events and data.img the ad pictures shown under it (up to three).
 */
package com.zalvemex.shi_niu.bean.jingdong;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JdBanner {
    /**
     * An absent key leaves the int default 0, not 200.
     */
    @SerializedName("status_code")
    private int status_code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data object, so check it before calling getBanner or getImg.
     */
    @SerializedName("data")
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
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
         * Carousel entries in reply order; getBanner returns this list itself, so changes a caller
         * makes to it show in the bean.
         */
        @SerializedName("banner")
        private List<BannerBean> banner;
        /**
         * Nothing in the bean caps this list at three entries, so a layout with a fixed number of
         * slots has to bound its index itself.
         */
        @SerializedName("img")
        private List<ImgBean> img;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        /**
         * Both fields stay null when their keys are absent, so a carousel entry may have a picture
         * without a click event.
         */
        public static class BannerBean {
            @SerializedName("image")
            private String image;
            @SerializedName("event")
            private String event;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getEvent() {
                return event;
            }

            public void setEvent(String event) {
                this.event = event;
            }
        }

        /**
         * Holds only a picture, with no click event, unlike BannerBean.
         */
        public static class ImgBean {
            @SerializedName("image")
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
