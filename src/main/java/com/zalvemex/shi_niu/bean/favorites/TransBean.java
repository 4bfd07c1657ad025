/*
 * One goods entry sent to the server as JSON when favorites or footprints are removed: the goods
 * id and its platform type.
 */
package com.zalvemex.shi_niu.bean.favorites;

public class TransBean {
    private String goods_id;
    private String type;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
