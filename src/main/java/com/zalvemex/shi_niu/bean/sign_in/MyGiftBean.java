/*
 * Reply of the user's exchanged gifts (cashlist), one page of up to 20: status_code 200. Each
 * exchange has the gift (gift_info), where it came from (gift_type 1 points, 2 sign-in, 3
 * invitation, 4 new-user and its name), its review state (audit_status -1 refused, 0 waiting, 1
 * passed, its name and reason), and for subsidised goods (gift_view 3) the order number, order
 * state and subsidy. Handed to the detail screens, so Serializable.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The outer reply is not Serializable. Only DataBean is passed on to detail screens, so this
 * wrapper must not be put into an Intent or Bundle itself.
 */
public class MyGiftBean {

    /**
     * An absent status_code reads as 0, which is not 200.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * This is null when the key is missing or null, so callers check it before use.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Java serialization walks every field, so each one here is a String, an int or the
     * Serializable GiftInfoBean. Adding a field of a non-serializable type would make handing this
     * object on fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        @SerializedName("created_at")
        private String createdAt;
        /**
         * This is a numeric code from 1 to 4. An absent key gives 0, which matches none of them.
         */
        @SerializedName("gift_type")
        private int giftType;
        /**
         * The display text for giftType, so the screen can show it without mapping the code
         * itself.
         */
        @SerializedName("gift_type_name")
        private String giftTypeName;
        /**
         * Only the value 3 means the order number, order state and subsidy are meaningful.
         */
        @SerializedName("gift_view")
        private int giftView;
        /**
         * An absent key reads as 0, the same value as waiting, so a missing field looks like a
         * pending review.
         */
        @SerializedName("audit_status")
        private int auditStatus;
        @SerializedName("audit_status_name")
        private String auditStatusName;
        /**
         * The refusal text, expected mainly when auditStatus is -1. It stays null when the key is
         * absent.
         */
        @SerializedName("audit_reason")
        private String auditReason;
        /**
         * This is text, not a number, so long order numbers are kept exactly. For views other than
         * 3 it may be absent and then stays null.
         */
        @SerializedName("order_num")
        private String orderNum;
        /**
         * The order state arrives as text, unlike the int codes above, so compare it as a String.
         */
        @SerializedName("order_status")
        private String orderStatus;
        /**
         * The subsidy is kept as text exactly as sent and must be parsed before any arithmetic.
         */
        @SerializedName("money")
        private String money;
        /**
         * This is null if gift_info is absent, so getGiftInfo().getTitle() would throw
         * NullPointerException.
         */
        @SerializedName("gift_info")
        private GiftInfoBean giftInfo;

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public String getGiftTypeName() {
            return giftTypeName;
        }

        public void setGiftTypeName(String giftTypeName) {
            this.giftTypeName = giftTypeName;
        }

        public int getGiftView() {
            return giftView;
        }

        public void setGiftView(int giftView) {
            this.giftView = giftView;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public void setAuditStatusName(String auditStatusName) {
            this.auditStatusName = auditStatusName;
        }

        public String getAuditReason() {
            return auditReason;
        }

        public void setAuditReason(String auditReason) {
            this.auditReason = auditReason;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public GiftInfoBean getGiftInfo() {
            return giftInfo;
        }

        public void setGiftInfo(GiftInfoBean giftInfo) {
            this.giftInfo = giftInfo;
        }

        /**
         * It must be Serializable because DataBean holds it in a field. Otherwise serializing a
         * DataBean would fail.
         */
        public static class GiftInfoBean implements Serializable {

            @SerializedName("title")
            private String title;
            /**
             * The cover image address, stored as text.
             */
            @SerializedName("cover_img")
            private String coverImg;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }
        }
    }
}
