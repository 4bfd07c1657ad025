/*
 * Models a JSON reply as three levels of plain objects that Gson fills by field. The outer
 * envelope holds a status code, a message and a list of DataBean posts, and each post holds its
 * own list of ContentBean items. Gson matches each JSON key to the string in @SerializedName, so
 * the Java field names can change freely but the annotation strings must stay exactly as the
 * server sends them. Every level implements Serializable, so the whole tree can be written by Java
 * serialization as one graph; a nested class without the interface would make that fail with
 * NotSerializableException. Fields absent from the JSON keep Java defaults: null for strings and
 * lists, 0 for ints.
 */
package com.zalvemex.shi_niu.bean.fa_quan_product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes streams written before the change unreadable.
 */
public class FaQuanProductBean implements Serializable{

    /**
     * Kept as an int, so a missing key reads as 0 and cannot be told apart from a real 0 sent by
     * the server.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data key, while an empty JSON array gives an empty list, so
     * callers must check both cases before indexing.
     */
    @SerializedName("data")
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to it
     * show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data. All its scalar values, including counts such as share_num and
     * content_num, arrive as strings, so a caller that needs a number must parse them and handle
     * null or non-numeric text.
     */
    public static class DataBean implements Serializable{

        @SerializedName("videos_link")
        private String videosLink;
        @SerializedName("videos_img")
        private String videosImg;
        @SerializedName("goods_tkl")
        private String goodsTkl;
        @SerializedName("cate")
        private String cate;
        @SerializedName("comment")
        private String comment;
        @SerializedName("share_num")
        private String shareNum;
        @SerializedName("id")
        private String id;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_avatar")
        private String userAvatar;
        @SerializedName("guide_content")
        private String guideContent;
        /**
         * Here type is a String, while ContentBean.type below is an int, so the same JSON key is
         * read differently at each level. A value like "1" parses into either, but a non-numeric
         * value would make Gson throw for the int one.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("content_num")
        private String contentNum;
        /**
         * Nested item list. content_num is a separate string and is never derived from this list's
         * size, so the two can differ.
         */
        @SerializedName("content")
        private List<ContentBean> content;
        @SerializedName("created_at")
        private String createdAt;

        public String getVideosLink() {
            return videosLink;
        }

        public void setVideosLink(String videosLink) {
            this.videosLink = videosLink;
        }

        public String getVideosImg() {
            return videosImg;
        }

        public void setVideosImg(String videosImg) {
            this.videosImg = videosImg;
        }

        public String getGoodsTkl() {
            return goodsTkl;
        }

        public void setGoodsTkl(String goodsTkl) {
            this.goodsTkl = goodsTkl;
        }

        public String getShareNum() {
            return shareNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getGuideContent() {
            return guideContent;
        }

        public void setGuideContent(String guideContent) {
            this.guideContent = guideContent;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContentNum() {
            return contentNum;
        }

        public void setContentNum(String contentNum) {
            this.contentNum = contentNum;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Keeps the given list reference, so the caller and this object share one list.
         */
        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One item inside a post's content list. Prices such as goods_price, price_juanhou and
         * youhuiquan_price are strings, so ordering them needs parsing first; compared as strings,
         * "19.9" sorts before "9.9".
         */
        public static class ContentBean implements Serializable{
            @SerializedName("goods_price")
            private String goodsPrice;
            @SerializedName("buss_name")
            private String bussName;
            @SerializedName("sales")
            private String sales;
            @SerializedName("goods_pic")
            private String goodsPic;
            /**
             * type and is_sale_out are the only ints here: a missing key gives 0, and a quoted
             * number such as "1" is still accepted by Gson.
             */
            @SerializedName("type")
            private int type;
            @SerializedName("is_sale_out")
            private int isSaleOut;
            @SerializedName("price_juanhou")
            private String priceJuanhou;

            @SerializedName("youhuiquan_price")
            private String youhuiquanPrice;
            @SerializedName("youhuiquan_link")
            private String youhuiquanLink;
            @SerializedName("discount_start")
            private String discountStart;
            @SerializedName("discount_end")
            private String discountEnd;
            @SerializedName("goods_id")
            private String goodsId;
            @SerializedName("tb_goods_id")
            private String tbGoodsId;
            @SerializedName("tmall")
            private String tmall;
            @SerializedName("video_url")
            private String videoUrl;
            /**
             * The key is guid_content, spelled differently from the guide_content key of DataBean.
             * Gson matches keys exactly, so changing either string would leave that field null.
             */
            @SerializedName("guid_content")
            private String guidContent;

            /**
             * Stored exactly as sent; no scaling or percent conversion happens in this class.
             */
            @SerializedName("commission_rate")
            private String commissionRate;

            public String getDiscountStart() {
                return discountStart;
            }

            public void setDiscountStart(String discountStart) {
                this.discountStart = discountStart;
            }

            public String getDiscountEnd() {
                return discountEnd;
            }

            public void setDiscountEnd(String discountEnd) {
                this.discountEnd = discountEnd;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getTbGoodsId() {
                return tbGoodsId;
            }

            public void setTbGoodsId(String tbGoodsId) {
                this.tbGoodsId = tbGoodsId;
            }

            public String getGoodsPic() {
                return goodsPic;
            }

            public void setGoodsPic(String goodsPic) {
                this.goodsPic = goodsPic;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getIsSaleOut() {
                return isSaleOut;
            }

            public void setIsSaleOut(int isSaleOut) {
                this.isSaleOut = isSaleOut;
            }

            public String getPriceJuanhou() {
                return priceJuanhou;
            }

            public void setPriceJuanhou(String priceJuanhou) {
                this.priceJuanhou = priceJuanhou;
            }

            public String getYouhuiquanPrice() {
                return youhuiquanPrice;
            }

            public void setYouhuiquanPrice(String youhuiquanPrice) {
                this.youhuiquanPrice = youhuiquanPrice;
            }

            public String getYouhuiquanLink() {
                return youhuiquanLink;
            }

            public void setYouhuiquanLink(String youhuiquanLink) {
                this.youhuiquanLink = youhuiquanLink;
            }

            public String getBussName() {
                return bussName;
            }

            public void setBussName(String bussName) {
                this.bussName = bussName;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getGuidContent() {
                return guidContent;
            }

            public void setGuidContent(String guidContent) {
                this.guidContent = guidContent;
            }

            public String getTmall() {
                return tmall;
            }

            public void setTmall(String tmall) {
                this.tmall = tmall;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            /**
             * Returns the raw text or null; no default is substituted when the key was absent.
             */
            public String getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(String commissionRate) {
                this.commissionRate = commissionRate;
            }
        }
    }
}
