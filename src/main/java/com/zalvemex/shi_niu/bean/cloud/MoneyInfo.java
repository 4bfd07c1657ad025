/*
 * Recharge options of the cloud robot service: the amounts on offer (id sent back when paying),
 * the index of the one chosen at first ("default") and a recharge note.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoneyInfo {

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

    /**
     * defaultX is a position in money, not an id. With money [{id 3,"10"},{id 5,"30"},{id 7,"50"}]
     * and default 1, the amount chosen first is "30", and id 5 identifies it. Check defaultX <
     * money.size() before calling money.get(defaultX).
     */
    public static class DataBean {
        /**
         * "default" is a Java keyword, hence the field name.
         */
        @SerializedName("default")
        private int defaultX;
        /**
         * The note text shown with the options; nothing here uses it in a calculation.
         */
        @SerializedName("recharge")
        private String recharge;
        @SerializedName("money")
        private List<MoneyBean> money;

        public int getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(int defaultX) {
            this.defaultX = defaultX;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public List<MoneyBean> getMoney() {
            return money;
        }

        public void setMoney(List<MoneyBean> money) {
            this.money = money;
        }

        /**
         * One option in the amount grid. Gson fills both fields from the reply.
         */
        public static class MoneyBean {
            /**
             * The id identifies the option; money is only the text shown for it. Send id when
             * paying, not the amount text.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("money")
            private String money;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
