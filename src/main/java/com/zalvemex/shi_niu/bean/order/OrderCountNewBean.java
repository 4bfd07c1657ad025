/*
 * Reply with an order list's totals: code 0 on success; the number of orders, the money paid and
 * the expected earnings.
 */
package com.zalvemex.shi_niu.bean.order;

public class OrderCountNewBean {
    /**
     * Code 0 marks success; a reply lacking the code key also reads as 0.
     */
    private int code;
    private String message;
    /**
     * Null when the reply has no "data" object, so the totals are read only after a null check.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
         * Unlike the money fields this is an int; an absent key leaves 0, the same as an empty
         * order list.
         */
        private int total;
        private String payMoney;
        private String effect;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }
    }
}
