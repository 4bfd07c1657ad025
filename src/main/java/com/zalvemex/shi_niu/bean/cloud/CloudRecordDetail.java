/*
 * One page of the user's cloud-robot purchase and recharge records. pay_type 1 is money spent
 * (shown with a minus), anything else money added; new_balance is the balance after the record.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudRecordDetail {

    /**
     * Read from status_code. 200 is success, and an absent key leaves 0.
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
        /**
         * Holds only this page's rows. The reply carries no total and no page number, so an empty
         * or null list is the only sign that no more records exist.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * An int, so a missing key reads as 0. Only 1 means money spent, so 0 counts as money
             * added.
             */
            @SerializedName("pay_type")
            private int payType;
            /**
             * The amount as text, without a sign; the minus for spending is added when it is
             * shown. For example, payType 1 with payAmount "5.00" shows as "-5.00", while payType
             * 2 shows "5.00" without the minus.
             */
            @SerializedName("pay_amount")
            private String payAmount;
            /**
             * The balance after this record, as text. For example, a 5.00 spend from a balance of
             * 20.00 gives new_balance "15.00".
             */
            @SerializedName("new_balance")
            private String newBalance;
            @SerializedName("remark")
            private String remark;
            /**
             * Kept as the server's text; no date parsing happens here.
             */
            @SerializedName("created_at")
            private String createdAt;

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public String getNewBalance() {
                return newBalance;
            }

            public void setNewBalance(String newBalance) {
                this.newBalance = newBalance;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }
        }
    }
}
