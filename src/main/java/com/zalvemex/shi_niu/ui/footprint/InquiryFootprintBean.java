/*
 * One page of the user's footprints (goods viewed): status_code 200 on success, one entry per
 * goods. checked is the row's selection on the screen and never comes from the server.
 */
package com.zalvemex.shi_niu.ui.footprint;

import java.util.List;

/**
 * With no serialized-name annotations, a reflective parser such as Gson fills each field from the
 * reply key of the same name, so renaming a field leaves it unfilled.
 */
public class InquiryFootprintBean {
    private int status_code;
    private String message;
    /**
     * Null until it is filled from the reply or set, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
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
        private String goods_id;
        private String goods_name;
        private String goods_image;
        /**
         * The prices are kept as the strings received, so any sum or comparison has to parse them
         * first.
         */
        private String goods_price;
        private String youhuiquan_price;
        private String tmall;
        private String type;
        /**
         * A Java boolean field starts false, so every entry begins unselected whether it was
         * parsed or built by hand.
         */
        private boolean checked;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getYouhuiquan_price() {
            return youhuiquan_price;
        }

        public void setYouhuiquan_price(String youhuiquan_price) {
            this.youhuiquan_price = youhuiquan_price;
        }

        public String getTmall() {
            return tmall;
        }

        public void setTmall(String tmall) {
            this.tmall = tmall;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Only the screen sets this; changing it has no effect on the server's data until the
         * screen acts on the selected entries.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
