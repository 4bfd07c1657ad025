/*
 * One page of goods videos: code 0 on success, each entry the goods with its video, cover,
 * prices, coupon, share text and subtitles. Serializable, because a page is handed on to the
 * video player screen.
 */
package com.zalvemex.shi_niu.bean.super_video;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object walks data, then list, then each entry. That is why DataBean and
 * ListBean also implement Serializable: if a nested class lacked it, writeObject would throw
 * NotSerializableException. The list itself must also be of a serializable runtime class.
 */
public class SuperVideoBean implements Serializable {
    /**
     * code reads as 0 when the key is missing, which matches the success value.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * None of the three classes declares serialVersionUID, so the JVM derives one from each
     * class's shape. Adding or removing a field changes it, and a copy written earlier then fails
     * to read back with InvalidClassException.
     */
    public static class DataBean implements Serializable {
        /**
         * list is null rather than empty when the reply carries no list key.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field except tmall is a String, including id and sales, and each is null when its
         * key is missing. Prices and commission must be parsed before arithmetic.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String goodsId;
            private String goodsName;
            private String goodsImg;
            private String goodsPrice;
            private String couponPrice;
            /**
             * couponLink, videoUrl and videoLink are kept as the raw text sent. Nothing here
             * checks their format.
             */
            private String couponLink;
            private String quanhou;
            private String sales;
            private String commission;
            /**
             * tmall is a primitive, so it is 0 when absent. No constants for it are declared here.
             */
            private int tmall;
            private String title;
            /**
             * tags is a single String, not a list.
             */
            private String tags;
            private String videoUrl;
            private String videoLink;
            private String videoPic;
            private String subtitle;
            private String shareText;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getCouponLink() {
                return couponLink;
            }

            public void setCouponLink(String couponLink) {
                this.couponLink = couponLink;
            }

            public String getQuanhou() {
                return quanhou;
            }

            public void setQuanhou(String quanhou) {
                this.quanhou = quanhou;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public int getTmall() {
                return tmall;
            }

            public void setTmall(int tmall) {
                this.tmall = tmall;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getVideoLink() {
                return videoLink;
            }

            public void setVideoLink(String videoLink) {
                this.videoLink = videoLink;
            }

            public String getVideoPic() {
                return videoPic;
            }

            public void setVideoPic(String videoPic) {
                this.videoPic = videoPic;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getShareText() {
                return shareText;
            }

            public void setShareText(String shareText) {
                this.shareText = shareText;
            }
        }
    }
}
