/*
 * Reply with one page of a material's coupon goods (getTaoBaoProducts): status_code 200 on
 * success; data.mapData lists the goods with prices and coupon amounts as the server's text.
 */
package com.zalvemex.shi_niu.bean.ju_hua_suan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this reply by reflection: status_code through its annotation, the rest by field name.
 * A key the reply lacks leaves its field at the default, 0 for statusCode and null for message and
 * data, so check statusCode before reading getData().
 */
public class NewJhsBean {
    /**
     * The JSON key is snake_case and the field is camelCase, so Gson needs this annotation to fill
     * it. Without it statusCode would stay 0 and no reply would ever read as 200.
     */
    @SerializedName("status_code")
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
         * getMapData() returns null when the reply has no mapData key and an empty list when the
         * key holds an empty array, so callers should handle both.
         */
        private List<MapDataBean> mapData;

        public List<MapDataBean> getMapData() {
            return mapData;
        }

        public void setMapData(List<MapDataBean> mapData) {
            this.mapData = mapData;
        }

        /**
         * Every value here, the numeric ones included, is kept as text. Any arithmetic needs
         * parsing first: taking a couponAmount of "5" off a zkFinalPrice of "19.90" means parsing
         * both, which gives 14.9.
         */
        public static class MapDataBean {
            private String itemId;
            private String title;
            private String pictUrl;
            private String zkFinalPrice;
            private String couponAmount;
            /**
             * A rate kept as text, so it must be parsed before any sum; an absent key gives null,
             * not 0.
             */
            private String commissionRate;
            private String volume;
            /**
             * "1" for a Tmall shop, "0" for Taobao.
             */
            private String userType;

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPictUrl() {
                return pictUrl;
            }

            public void setPictUrl(String pictUrl) {
                this.pictUrl = pictUrl;
            }

            public String getZkFinalPrice() {
                return zkFinalPrice;
            }

            public void setZkFinalPrice(String zkFinalPrice) {
                this.zkFinalPrice = zkFinalPrice;
            }

            public String getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(String couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(String commissionRate) {
                this.commissionRate = commissionRate;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }
    }
}
