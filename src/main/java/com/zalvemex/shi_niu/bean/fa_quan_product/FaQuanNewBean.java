/*
 * Maps one JSON response into nested beans with Gson. The top level holds status_code, message and
 * data. Data holds cateInfo, a count and a list of posts, and each post holds author and media
 * fields plus two goods lists, content and product. Gson fills each field by the key in its
 * @SerializedName rather than by the Java name, so fields may be renamed freely but the annotation
 * strings must match the server's keys. All classes are Serializable, so the whole tree can be
 * passed along in one piece as long as every referenced object is serializable too.
 */
package com.zalvemex.shi_niu.bean.fa_quan_product;

import com.google.gson.annotations.SerializedName;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so each gets one computed from its
 * shape; changing the fields of any of them breaks reading of instances serialized before the
 * change.
 */
public class FaQuanNewBean implements Serializable{

    /**
     * A primitive int, so when the key is missing or its value is JSON null, Gson leaves it at 0,
     * and 0 cannot be told apart from an absent code.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * Null when the response has no data key or data is null. getData then returns null, so
     * callers must check before reaching into cateInfo or list.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the code as parsed. This bean does not check it, so callers decide which codes mean
     * success before using data.
     */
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
     * Static, so it holds no reference to an outer FaQuanNewBean and serializes on its own.
     */
    public static class DataBean implements Serializable{

        /**
         * cateInfo's runtime class must itself be Serializable for serializing a DataBean to
         * succeed, since Java serialization follows every non-transient field it reaches.
         */
        @SerializedName("cateInfo")
        private CateInfo cateInfo;
        /**
         * Read straight from the JSON and never compared with list, so count may differ from
         * list.size(); a count of 120 with 20 entries in list is kept as is.
         */
        @SerializedName("count")
        private int count;
        /**
         * Gson fills this with an ArrayList of ListBean. A missing key leaves null and an empty
         * JSON array gives an empty list, so callers need to handle both.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public CateInfo getCateInfo() {
            return cateInfo;
        }

        public void setCateInfo(CateInfo cateInfo) {
            this.cateInfo = cateInfo;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class CateInfo implements Serializable {
            @SerializedName("img")
            private String img;
            @SerializedName("event")
            private EventBean event;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public EventBean getEvent() {
                return event;
            }

            public void setEvent(EventBean event) {
                this.event = event;
            }
        }

        /**
         * One post in the list: its counters, author fields and media links, plus the content and
         * product goods lists. The two goods lists share most field names but are mapped into
         * separate classes.
         */
        public static class ListBean implements Serializable{

            /**
             * id, user_id and similar identifiers are strings, so a numeric id such as 1024 in the
             * JSON arrives as "1024" and has to be compared as text.
             */
            @SerializedName("id")
            private String id;
            /**
             * Counters such as share_num, content_num and product_num are held as strings. Gson
             * turns a JSON number into its text, so 15 becomes "15", and any arithmetic needs a
             * parse first.
             */
            @SerializedName("share_num")
            private String shareNum;
            @SerializedName("content_num")
            private String contentNum;
            @SerializedName("product_num")
            private String productNum;
            @SerializedName("comment")
            private String comment;
            /**
             * created_at is kept as the raw string; nothing here parses it into a time.
             */
            @SerializedName("created_at")
            private String createdAt;
            @SerializedName("videos_img")
            private String videosImg;
            @SerializedName("videos_link")
            private String videosLink;
            @SerializedName("cate")
            private String cate;
            /**
             * Here type is a String, while ContentBean and ProductBean map the same key to an int,
             * so at this level any JSON value, numeric or text, is accepted.
             */
            @SerializedName("type")
            private String type;
            @SerializedName("guide_content")
            private String guideContent;
            /**
             * An int, unlike the string counters around it. Gson accepts 1 or "1" and stores 1,
             * but a non-numeric string fails the whole parse with JsonSyntaxException, and a
             * missing key leaves 0.
             */
            @SerializedName("is_attention")
            private int isAttention;
            @SerializedName("user_avatar")
            private String userAvatar;
            @SerializedName("user_id")
            private String userId;
            @SerializedName("user_name")
            private String userName;
            /**
             * goods_tkl is stored exactly as sent, with no decoding or check.
             */
            @SerializedName("goods_tkl")
            private String goodsTkl;
            /**
             * Both goods lists are mapped independently, and nothing here keeps content, product,
             * content_num and product_num in agreement; an entry with product_num "3" may hold any
             * number of product items.
             */
            @SerializedName("content")
            private List<ContentBean> content;
            @SerializedName("product")
            private List<ProductBean> product;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShareNum() {
                return shareNum;
            }

            public void setShareNum(String shareNum) {
                this.shareNum = shareNum;
            }

            public String getVideosLink() {
                return videosLink;
            }

            public void setVideosLink(String videosLink) {
                this.videosLink = videosLink;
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

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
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

            public String getProductNum() {
                return productNum;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getVideosImg() {
                return videosImg;
            }

            public void setVideosImg(String videosImg) {
                this.videosImg = videosImg;
            }

            public String getCate() {
                return cate;
            }

            public void setCate(String cate) {
                this.cate = cate;
            }

            public int getIsAttention() {
                return isAttention;
            }

            public void setIsAttention(int isAttention) {
                this.isAttention = isAttention;
            }

            public String getGoodsTkl() {
                return goodsTkl;
            }

            public void setGoodsTkl(String goodsTkl) {
                this.goodsTkl = goodsTkl;
            }

            /**
             * Both list getters return the stored lists directly, and they return null when the
             * key was absent.
             */
            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            public List<ProductBean> getProduct() {
                return product;
            }

            public void setProduct(List<ProductBean> product) {
                this.product = product;
            }

            /**
             * One goods entry in a post's content list. It has the same keys as ProductBean plus
             * jd_cate and coupon_id; ProductBean has no such fields, so shared handling code
             * cannot expect them on both.
             */
            public static class ContentBean implements Serializable{

                /**
                 * Held as an int, so when it is absent or null in the JSON it stays 0, which reads
                 * the same as an explicit 0.
                 */
                @SerializedName("is_sale_out")
                private int isSaleOut;
                @SerializedName("goods_id")
                private String goodsId;
                /**
                 * Prices and sales are strings exactly as sent, so "19.9" stays text. Comparing or
                 * adding them needs a parse, which fails on text that is not a number.
                 */
                @SerializedName("price_juanhou")
                private String priceJuanhou;
                @SerializedName("goods_pic")
                private String goodsPic;
                @SerializedName("youhuiquan_link")
                private String youhuiquanLink;
                @SerializedName("goods_price")
                private String goodsPrice;
                /**
                 * Unlike ListBean.type, this is an int. A post-level value such as "video" is
                 * fine, but the same text here would abort parsing; "2" and 2 both arrive as 2.
                 */
                @SerializedName("type")
                private int type;
                @SerializedName("cate")
                private int cate;
                @SerializedName("buss_name")
                private String bussName;
                @SerializedName("commission_rate")
                private String commissionRate;
                @SerializedName("tb_goods_id")
                private String tbGoodsId;
                /**
                 * discount_start and discount_end are longs. A missing or null value leaves 0, so
                 * a 0 means no value was sent.
                 */
                @SerializedName("discount_start")
                private long discountStart;
                @SerializedName("discount_end")
                private long discountEnd;
                @SerializedName("sales")
                private String sales;
                /**
                 * Present only on ContentBean, so code that moves data from this class into a
                 * ProductBean drops jd_cate and coupon_id.
                 */
                @SerializedName("jd_cate")
                private int jdCate;
                @SerializedName("coupon_id")
                private String couponId;
                @SerializedName("tmall")
                private String tmall;
                @SerializedName("guid_content")
                private String guidContent;
                @SerializedName("youhuiquan_price")
                private String youhuiquanPrice;
                /**
                 * video_url may be absent; a missing key leaves null, which getVideoUrl returns
                 * unchanged.
                 */
                @SerializedName("video_url")
                private String videoUrl;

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

                public String getPriceJuanhou() {
                    return priceJuanhou;
                }

                public void setPriceJuanhou(String priceJuanhou) {
                    this.priceJuanhou = priceJuanhou;
                }

                public String getCouponId() {
                    return couponId;
                }

                public void setCouponId(String couponId) {
                    this.couponId = couponId;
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
                 * Returns the raw int. Nothing here maps it to a boolean, so callers decide which
                 * values mean sold out.
                 */
                public int getIsSaleOut() {
                    return isSaleOut;
                }

                public void setIsSaleOut(int isSaleOut) {
                    this.isSaleOut = isSaleOut;
                }

                public String getYouhuiquanPrice() {
                    return youhuiquanPrice;
                }

                public void setYouhuiquanPrice(String youhuiquanPrice) {
                    this.youhuiquanPrice = youhuiquanPrice;
                }

                public String getBussName() {
                    return bussName;
                }

                public void setBussName(String bussName) {
                    this.bussName = bussName;
                }

                public String getCommissionRate() {
                    return commissionRate;
                }

                public void setCommissionRate(String commissionRate) {
                    this.commissionRate = commissionRate;
                }

                public long getDiscountStart() {
                    return discountStart;
                }

                public void setDiscountStart(long discountStart) {
                    this.discountStart = discountStart;
                }

                public long getDiscountEnd() {
                    return discountEnd;
                }

                public void setDiscountEnd(long discountEnd) {
                    this.discountEnd = discountEnd;
                }

                public String getYouhuiquanLink() {
                    return youhuiquanLink;
                }

                public void setYouhuiquanLink(String youhuiquanLink) {
                    this.youhuiquanLink = youhuiquanLink;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getCate() {
                    return cate;
                }

                public void setCate(int cate) {
                    this.cate = cate;
                }

                public int getJdCate() {
                    return jdCate;
                }

                public void setJdCate(int jdCate) {
                    this.jdCate = jdCate;
                }
            }

            /**
             * One goods entry in a post's product list, with the same mapping rules as
             * ContentBean. jd_cate and coupon_id are absent here, so Gson silently skips those
             * keys if the server sends them.
             */
            public static class ProductBean implements Serializable{

                /**
                 * Gson matches by key rather than by position, so the field order here, which
                 * differs from ContentBean, has no effect on parsing.
                 */
                @SerializedName("is_sale_out")
                private int isSaleOut;
                @SerializedName("cate")
                private int cate;
                @SerializedName("goods_id")
                private String goodsId;
                @SerializedName("price_juanhou")
                private String priceJuanhou;
                @SerializedName("goods_pic")
                private String goodsPic;
                @SerializedName("youhuiquan_link")
                private String youhuiquanLink;
                @SerializedName("goods_price")
                private String goodsPrice;
                /**
                 * type and cate are ints here too, so their JSON values must be numbers or numeric
                 * strings such as 3 or "3", or the whole response fails to parse.
                 */
                @SerializedName("type")
                private int type;
                @SerializedName("buss_name")
                private String bussName;
                @SerializedName("commission_rate")
                private String commissionRate;
                @SerializedName("tb_goods_id")
                private String tbGoodsId;
                /**
                 * As in ContentBean, 0 means the key was missing or null.
                 */
                @SerializedName("discount_start")
                private long discountStart;
                @SerializedName("discount_end")
                private long discountEnd;
                @SerializedName("sales")
                private String sales;
                @SerializedName("guid_content")
                private String guidContent;
                @SerializedName("tmall")
                private String tmall;
                @SerializedName("video_url")
                private String videoUrl;
                @SerializedName("youhuiquan_price")
                private String youhuiquanPrice;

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

                public String getCommissionRate() {
                    return commissionRate;
                }

                public void setCommissionRate(String commissionRate) {
                    this.commissionRate = commissionRate;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getCate() {
                    return cate;
                }

                public void setCate(int cate) {
                    this.cate = cate;
                }

                /**
                 * Returns the raw int as parsed, 0 when absent; callers decide what each value
                 * means.
                 */
                public int getIsSaleOut() {
                    return isSaleOut;
                }

                public void setIsSaleOut(int isSaleOut) {
                    this.isSaleOut = isSaleOut;
                }

                public long getDiscountStart() {
                    return discountStart;
                }

                public void setDiscountStart(long discountStart) {
                    this.discountStart = discountStart;
                }

                /**
                 * No class in this file overrides toString, so logging any of these beans prints
                 * only the class name and hash code.
                 */
                public long getDiscountEnd() {
                    return discountEnd;
                }

                public void setDiscountEnd(long discountEnd) {
                    this.discountEnd = discountEnd;
                }
            }
        }
    }
}
