/*
 * One hot-goods live page: code 0 on success; data holds the goods, its cover picture (content),
 * how many watch it, the buyer messages that float up, the materials shown one by one and the
 * next hot goods to switch to.
 */
package com.zalvemex.shi_niu.bean.super_video;

import java.util.List;

/**
 * No field here carries an annotation. A name-based reader such as Gson fills a field only from a
 * key spelled exactly like it, so renaming a field, even in a nested class, silently leaves it at
 * its default.
 */
public class SuperDetailBean {
    /**
     * code stays 0 when the key is missing, which is also the success value. This field alone
     * cannot tell an empty reply from a good one.
     */
    private int code;
    /**
     * data is null if the reply has no data object. Every nested getter below is reached through
     * it, so check it first.
     */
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
        private String content;
        /**
         * buyingNum is a primitive, so a missing count shows as 0 rather than null.
         */
        private int buyingNum;
        private GoodsDetailBean goodsDetail;
        /**
         * Each of the three lists is null, not empty, when its key is missing, so any loop over
         * them needs a null check first.
         */
        private List<BulletListBean> bulletList;
        private List<MaterialsListBean> materialsList;
        private List<IdListBean> idList;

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

        public GoodsDetailBean getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(GoodsDetailBean goodsDetail) {
            this.goodsDetail = goodsDetail;
        }

        public List<BulletListBean> getBulletList() {
            return bulletList;
        }

        public void setBulletList(List<BulletListBean> bulletList) {
            this.bulletList = bulletList;
        }

        public List<MaterialsListBean> getMaterialsList() {
            return materialsList;
        }

        public void setMaterialsList(List<MaterialsListBean> materialsList) {
            this.materialsList = materialsList;
        }

        public List<IdListBean> getIdList() {
            return idList;
        }

        public void setIdList(List<IdListBean> idList) {
            this.idList = idList;
        }

        /**
         * goodsPrice, couponPrice, quanhou and commission all stay strings as sent, so convert
         * them before arithmetic. Any key that is missing gives null here.
         */
        public static class GoodsDetailBean {
            private String goodsId;
            private String goodsName;
            private String goodsImg;
            private String goodsPrice;
            private String couponPrice;
            private String quanhou;
            private String commission;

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
        }

        public static class BulletListBean {
            /**
             * status is 0 when the key is missing. This class declares no constants for its
             * values.
             */
            private int status;
            private String nickname;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * Each material keeps its fields one level down, so reading the text takes
         * getDetail().getContents(). detail itself may be null when the entry lacks that object.
         */
        public static class MaterialsListBean {
            private DetailBean detail;

            public DetailBean getDetail() {
                return detail;
            }

            public void setDetail(DetailBean detail) {
                this.detail = detail;
            }

            public static class DetailBean {
                /**
                 * materialType is a bare int with no constants declared in this class, and it
                 * reads as 0 when absent.
                 */
                private int materialType;
                private String contents;

                public int getMaterialType() {
                    return materialType;
                }

                public void setMaterialType(int materialType) {
                    this.materialType = materialType;
                }

                public String getContents() {
                    return contents;
                }

                public void setContents(String contents) {
                    this.contents = contents;
                }
            }
        }

        /**
         * id here is an int, while GoodsDetailBean.goodsId in this file is a String. The two types
         * differ, so one cannot be compared or stored in place of the other without conversion.
         */
        public static class IdListBean {
            private int id;
            private String goodsImg;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }
        }
    }
}
