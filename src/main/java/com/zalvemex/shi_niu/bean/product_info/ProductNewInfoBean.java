/*
 * Reply of the goods-info request by id: status 0 on success and the full goods record under
 * data.goodsInfo.
 */
package com.zalvemex.shi_niu.bean.product_info;

/**
 * Status and message sit at the top level and the goods record one level down. A caller reads
 * getData().getGoodsInfo() and must allow for either step to be null when the reply lacks it.
 */
public class ProductNewInfoBean {
    /**
     * An int left unset keeps Java's default 0, which is the same value as success.
     */
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
        private GoodsInfoBean goodsInfo;

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }
    }
}
