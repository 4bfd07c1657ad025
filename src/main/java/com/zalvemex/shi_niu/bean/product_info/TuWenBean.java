/*
 * Which picture-description source to use for an item: data.type 2 = the shop's HTML, 1 = the
 * image list, 0 = none; statusCode 200 on success.
 */
package com.zalvemex.shi_niu.bean.product_info;

public class TuWenBean {
    private int statusCode;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
