/*
 * Reply of the Taobao link conversion (goods id plus coupon link in, converted buy link out):
 * statusCode 200 on success, data.couponLike the converted coupon link, and data.info the item
 * link and the commission rates that go with it.
 */
package com.zalvemex.shi_niu.bean.coupon_link_erheyi;

public class CouponLinkErheyi {
    /**
     * No annotation here, so the reply key must be statusCode exactly. 200 is success, and an
     * absent key leaves 0.
     */
    private int statusCode;
    private String message;
    private DataBean data;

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

    public static class DataBean {
        /**
         * The field name is the key read from the reply, so it must stay spelled couponLike for
         * the converted link to be filled.
         */
        private String couponLike;
        private InfoBean info;

        public String getCouponLike() {
            return couponLike;
        }

        public void setCouponLike(String couponLike) {
            this.couponLike = couponLike;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            /**
             * The item link, mapped by its exact key item_url.
             */
            private String item_url;
            /**
             * The rates use two key styles, maxCommissionRate and min_commission_rate, and each
             * field name must match its key. Both are text, so parse them before comparing: as
             * strings, "10".compareTo("9.5") is negative, so 10 would rank below 9.5.
             */
            private String maxCommissionRate;
            private String min_commission_rate;

            public String getItem_url() {
                return item_url;
            }

            public void setItem_url(String item_url) {
                this.item_url = item_url;
            }

            public String getMaxCommissionRate() {
                return maxCommissionRate;
            }

            public void setMaxCommissionRate(String maxCommissionRate) {
                this.maxCommissionRate = maxCommissionRate;
            }

            public String getMin_commission_rate() {
                return min_commission_rate;
            }

            public void setMin_commission_rate(String min_commission_rate) {
                this.min_commission_rate = min_commission_rate;
            }
        }
    }
}
