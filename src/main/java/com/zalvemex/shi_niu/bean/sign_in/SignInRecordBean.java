/*
 * Binds a sign-in record response: a status code and message envelope around a DataBean with
 * totals and a nested list of dated entries. Gson fills the outer object first, then DataBean,
 * then each SignListBean, matching keys through @SerializedName.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignInRecordBean {

    /**
     * Becomes 0 if the key is absent, the same as a sent 0.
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

        @SerializedName("sign_total")
        private int signTotal;
        @SerializedName("sign_month")
        private int signMonth;
        /**
         * There are two levels of lists. For JSON
         * [[{"date":"a","is_sign":1},{"date":"b","is_sign":0}]],
         * getSignList().get(0).get(1).getIsSign() returns 0, and each inner list keeps the order
         * sent.
         */
        @SerializedName("sign_list")
        private List<List<SignListBean>> signList;

        public int getSignTotal() {
            return signTotal;
        }

        public void setSignTotal(int signTotal) {
            this.signTotal = signTotal;
        }

        public int getSignMonth() {
            return signMonth;
        }

        public void setSignMonth(int signMonth) {
            this.signMonth = signMonth;
        }

        public List<List<SignListBean>> getSignList() {
            return signList;
        }

        public void setSignList(List<List<SignListBean>> signList) {
            this.signList = signList;
        }

        /**
         * The date stays a String exactly as sent, and is_sign is an int, so callers compare a
         * number rather than a boolean.
         */
        public static class SignListBean {

            @SerializedName("date")
            private String date;
            @SerializedName("is_sign")
            private int isSign;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getIsSign() {
                return isSign;
            }

            public void setIsSign(int isSign) {
                this.isSign = isSign;
            }
        }
    }
}
