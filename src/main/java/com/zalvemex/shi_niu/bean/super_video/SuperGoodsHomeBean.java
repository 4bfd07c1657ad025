/*
 * One page of hot goods: code 0 on success; each entry has its id, cover picture (content),
 * title, buyer and watcher counts and the goods it sells.
 */
package com.zalvemex.shi_niu.bean.super_video;

import java.util.List;

/**
 * With no annotations, a name-based reader can fill each field only from a key spelled the same
 * way. Renaming a field breaks that match without any error.
 */
public class SuperGoodsHomeBean {
    /**
     * code stays 0 when the key is absent, the same as the success value.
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

    public static class DataBean {
        /**
         * list is null rather than empty when the key is missing, so a loop over getList() needs a
         * guard.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * id, buyingNum and purchasedNum are ints here, so each reads as 0 when its key is absent
         * rather than null.
         */
        public static class ListBean {
            private int id;
            private String title;
            private String content;
            private int buyingNum;
            private int purchasedNum;
            private GoodsDetailBean goodsDetail;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getBuyingNum() {
                return buyingNum;
            }

            public void setBuyingNum(int buyingNum) {
                this.buyingNum = buyingNum;
            }

            public int getPurchasedNum() {
                return purchasedNum;
            }

            public void setPurchasedNum(int purchasedNum) {
                this.purchasedNum = purchasedNum;
            }

            public GoodsDetailBean getGoodsDetail() {
                return goodsDetail;
            }

            public void setGoodsDetail(GoodsDetailBean goodsDetail) {
                this.goodsDetail = goodsDetail;
            }

            /**
             * This GoodsDetailBean is a different class from the one nested in SuperDetailBean,
             * though the simple name is the same. It has no goodsImg and adds tmall. Code that
             * uses both must qualify at least one of them, since importing both nested names into
             * one file clashes.
             */
            public static class GoodsDetailBean {
                /**
                 * goodsId and the price fields are text, and each is null when its key is absent.
                 */
                private String goodsId;
                private String goodsName;
                private String goodsPrice;
                private String couponPrice;
                private String quanhou;
                private String commission;
                /**
                 * tmall is an int that defaults to 0 when missing. No constants for it are
                 * declared here.
                 */
                private int tmall;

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

                public String getQuanhou() {
                    return quanhou;
                }

                public void setQuanhou(String quanhou) {
                    this.quanhou = quanhou;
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
            }
        }
    }
}
