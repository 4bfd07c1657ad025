/*
 * Reply of the card-store wallet's Alipay query: status_code 200, and the bound account, the real
 * name on it and a note on the least amount that can be withdrawn (both empty when none is bound).
 */
package com.zalvemex.shi_niu.bean.kdf;

import com.google.gson.annotations.SerializedName;

public class PayInfo {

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
        @SerializedName("alipay_account")
        private String alipayAccount;
        @SerializedName("alipay_name")
        private String alipayName;
        private String note;

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public String getAlipayName() {
            return alipayName;
        }

        public void setAlipayName(String alipayName) {
            this.alipayName = alipayName;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
