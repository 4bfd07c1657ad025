/*
 * Parses a server reply of status code, message and a data object holding five string settings,
 * bound to JSON keys by Gson. Nothing here checks the status code before data is read, so callers
 * must do so and treat a null data as a failed or empty reply.
 */
package com.zalvemex.shi_niu.bean.kdf;

import com.google.gson.annotations.SerializedName;

public class KDFAppKey {

    /**
     * A missing key yields 0, since the field is a primitive int.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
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

        @SerializedName("bonus_rate")
        private String bonusRate;
        @SerializedName("show_type")
        private String showType;
        @SerializedName("is_share")
        private String isShare;
        @SerializedName("share_rate")
        private String shareRate;
        /**
         * Stored as the received text; this class neither computes nor verifies it.
         */
        @SerializedName("sign")
        private String sign;

        public String getBonusRate() {
            return bonusRate;
        }

        public void setBonusRate(String bonusRate) {
            this.bonusRate = bonusRate;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }

        public String getShareRate() {
            return shareRate;
        }

        public void setShareRate(String shareRate) {
            this.shareRate = shareRate;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
