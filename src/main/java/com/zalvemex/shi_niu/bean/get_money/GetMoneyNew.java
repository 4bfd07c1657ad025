/*
 * Gson model of a withdraw history reply: status_code 200 on success and one DataBean per withdraw
 * (title, amount, time, the note shown under it and its status, "1" paid or "0" pending).
 */
package com.zalvemex.shi_niu.bean.get_money;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMoneyNew {

    /**
     * A reply without status_code leaves this at 0, which is not 200, so such a reply reads as a
     * failure.
     */
    @SerializedName("status_code")
    private int statusCode;
    private String message;
    /**
     * Null, not empty, when the reply has no data key, so check it before iterating.
     */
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

    public static class DataBean {
        private String title;
        /**
         * Kept as the text the server sent, so no rounding or number parsing happens here.
         */
        @SerializedName("withdraw_money")
        private String withdrawMoney;
        @SerializedName("withdraw_time")
        private String withdrawTime;
        @SerializedName("withdraw_note")
        private String withdrawNote;
        /**
         * This is a String, so test it with equals("1") and not a number comparison; a missing key
         * leaves it null.
         */
        private String status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWithdrawMoney() {
            return withdrawMoney;
        }

        public void setWithdrawMoney(String withdrawMoney) {
            this.withdrawMoney = withdrawMoney;
        }

        public String getWithdrawTime() {
            return withdrawTime;
        }

        public void setWithdrawTime(String withdrawTime) {
            this.withdrawTime = withdrawTime;
        }

        public String getWithdrawNote() {
            return withdrawNote;
        }

        public void setWithdrawNote(String withdrawNote) {
            this.withdrawNote = withdrawNote;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
