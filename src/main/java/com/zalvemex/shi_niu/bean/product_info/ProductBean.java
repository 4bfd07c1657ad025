/*
 * Reply of the goods-information request made for a product the detail page already holds:
 * status 200 on success, and under data.goodsInfo the extra pictures, the coupon condition, the
 * commission rates and the converted buy link.
 */
package com.zalvemex.shi_niu.bean.product_info;

import java.util.List;

/**
 * Keys map by exact field name with no annotations, so the JSON must use status and data. A
 * missing status reads as 0, and data or goodsInfo may be null, so both need a check before use.
 */
public class ProductBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private GoodsInfoBean goodsInfo;

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        /**
         * This class mixes camelCase and snake_case keys (commissionRate beside
         * min_commission_rate, couponConvertLink beside quan_condition), and each field matches
         * only its own spelling. Renaming one to match the others would silently leave it null.
         */
        public static class GoodsInfoBean {
            /**
             * Both commission rates are text, so any comparison or percent display needs parsing
             * first; Gson reads a JSON number into these fields as its text.
             */
            private String commissionRate;
            private String min_commission_rate;
            private String couponConvertLink;
            private String quan_condition;
            /**
             * Null when absent; otherwise Gson builds an ArrayList, which may be empty.
             */
            private List<String> smallImages;

            public String getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(String commissionRate) {
                this.commissionRate = commissionRate;
            }

            public String getMin_commission_rate() {
                return min_commission_rate;
            }

            public void setMin_commission_rate(String min_commission_rate) {
                this.min_commission_rate = min_commission_rate;
            }

            public String getCouponConvertLink() {
                return couponConvertLink;
            }

            public void setCouponConvertLink(String couponConvertLink) {
                this.couponConvertLink = couponConvertLink;
            }

            public String getQuan_condition() {
                return quan_condition;
            }

            public void setQuan_condition(String quan_condition) {
                this.quan_condition = quan_condition;
            }

            public List<String> getSmallImages() {
                return smallImages;
            }

            public void setSmallImages(List<String> smallImages) {
                this.smallImages = smallImages;
            }
        }
    }
}
