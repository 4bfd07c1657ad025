/*
 * Holds a JSON response of status_code, message and a data object of String values such as status,
 * phone, is_click and several payment and contact fields. No @SerializedName is used, so Gson
 * matches each JSON key to the exact Java field name. That is why the fields keep snake_case and
 * QQ keeps its capitals. Renaming a field silently stops Gson from filling it.
 */
package com.zalvemex.shi_niu.bean.my_data;

/**
 * 这里的是获取用户的信息拆分保存的属性
 */
public class MoneyInfo {

    /**
     * status_code must match the key exactly. An absent key leaves 0, the int default.
     */
    private int status_code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String status;
        private String phone;
        /**
         * is_click has two accessor pairs, getIs_click/setIs_click and getIsClick/setIsClick. Both
         * pairs read and write this same field, so a value set through one is seen through the
         * other.
         */
        private String is_click;

        public String getIs_click() {
            return is_click;
        }

        public void setIs_click(String is_click) {
            this.is_click = is_click;
        }

        /**
         * QQ is matched case-sensitively, so a JSON key spelled in any other case stays unread and
         * this field stays null.
         */
        private String QQ;
        private String weixin;
        private String pay_ali;
        private String pay_wechat;

        public String getTixian_type() {
            return tixian_type;
        }

        public void setTixian_type(String tixian_type) {
            this.tixian_type = tixian_type;
        }

        public String getTixian_name() {
            return tixian_name;
        }

        public void setTixian_name(String tixian_name) {
            this.tixian_name = tixian_name;
        }

        /**
         * tixian_type and tixian_name are declared after their accessors. Java allows this, and it
         * does not change how Gson fills them.
         */
        private String tixian_type;
        private String tixian_name;
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsClick() {
            return is_click;
        }

        public void setIsClick(String is_click) {
            this.is_click = is_click;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getPay_ali() {
            return pay_ali;
        }

        public void setPay_ali(String pay_ali) {
            this.pay_ali = pay_ali;
        }

        public String getPay_wechat() {
            return pay_wechat;
        }

        public void setPay_wechat(String pay_wechat) {
            this.pay_wechat = pay_wechat;
        }


    }
}
