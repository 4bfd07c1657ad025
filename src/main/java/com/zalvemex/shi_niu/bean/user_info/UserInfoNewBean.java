/*
 * Holds a parsed user-profile response: a code, a message and one data object of profile fields
 * and flag-like fields, all bound by @SerializedName. Almost all flags are kept as Strings and
 * only isCustom is an int, so callers compare the text as sent; no field is checked or converted
 * here. Gson writes fields directly, so a Java name may differ from its JSON key without affecting
 * parsing.
 */
package com.zalvemex.shi_niu.bean.user_info;

import com.google.gson.annotations.SerializedName;

public class UserInfoNewBean {

    /**
     * Reads the "code" key, not "status_code" as the other response types do, while its accessors
     * are still named getStatusCode and setStatusCode; changing the annotation would leave this at
     * 0 without any error.
     */
    @SerializedName("code")
    private int Code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataBean data;

    public int getStatusCode() {
        return Code;
    }

    public void setStatusCode(int statusCode) {
        this.Code = statusCode;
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

        @SerializedName("nickname")
        private String nickname;
        @SerializedName("phone")
        private String phone;
        /**
         * The Java name headimgurl differs from the key "headimg"; the accessors use the Java
         * name, so only the annotation ties it to the response.
         */
        @SerializedName("headimg")
        private String headimgurl;
        @SerializedName("app_id")
        private String appId;
        @SerializedName("is_wechat")
        private String isWechat;
        /**
         * alipay_name and alipay are two independent keys; no accessor combines or checks them.
         */
        @SerializedName("alipay_name")
        private String alipayName;
        @SerializedName("alipay")
        private String alipay;
        @SerializedName("hide_mode")
        private String hideMode;
        /**
         * The only int in DataBean: a missing key gives 0, while the String fields give null when
         * missing, so absence is checked differently for each.
         */
        @SerializedName("is_custom")
        private int isCustom;
        @SerializedName("is_agent")
        private String isAgent;
        @SerializedName("agent_switch_show")
        private String agentSwitchShow;
        @SerializedName("apply_agent_switch")
        private String applyAgentSwitch;
        @SerializedName("show_share_income")
        private String showShareIncome;
        @SerializedName("special_guide")
        private String specialGuide;
        @SerializedName("hide_appdown")
        private String hideAppdown;
        @SerializedName("show_cancel")
        private String showCancel;
        /**
         * Field and accessors keep the snake_case spelling hide_order, unlike the camelCase used
         * for the other fields.
         */
        @SerializedName("hide_order")
        private String hide_order;

        public int getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(int isCustom) {
            this.isCustom = isCustom;
        }

        public String getHide_order() {
            return hide_order;
        }

        public void setHide_order(String hide_order) {
            this.hide_order = hide_order;
        }

        public String getShowCancel() {
            return showCancel;
        }

        public void setShowCancel(String showCancel) {
            this.showCancel = showCancel;
        }

        public String getHideAppdown() {
            return hideAppdown;
        }

        public void setHideAppdown(String hideAppdown) {
            this.hideAppdown = hideAppdown;
        }

        public String getSpecialGuide() {
            return specialGuide;
        }

        public void setSpecialGuide(String specialGuide) {
            this.specialGuide = specialGuide;
        }

        public String getShowShareIncome() {
            return showShareIncome;
        }

        public void setShowShareIncome(String showShareIncome) {
            this.showShareIncome = showShareIncome;
        }

        public String getHideMode() {
            return hideMode;
        }

        public void setHideMode(String hideMode) {
            this.hideMode = hideMode;
        }

        public String getAgentSwitchShow() {
            return agentSwitchShow;
        }

        public void setAgentSwitchShow(String agentSwitchShow) {
            this.agentSwitchShow = agentSwitchShow;
        }

        public String getApplyAgentSwitch() {
            return applyAgentSwitch;
        }

        public void setApplyAgentSwitch(String applyAgentSwitch) {
            this.applyAgentSwitch = applyAgentSwitch;
        }

        public String getAlipayName() {
            return alipayName;
        }

        public void setAlipayName(String alipayName) {
            this.alipayName = alipayName;
        }

        public String getIsWechat() {
            return isWechat;
        }

        public void setIsWechat(String isWechat) {
            this.isWechat = isWechat;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        /**
         * A String, so any check on it compares text, and null means the key was missing.
         */
        public String getIsAgent() {
            return isAgent;
        }

        public void setIsAgent(String isAgent) {
            this.isAgent = isAgent;
        }

        /**
         * Null when the "alipay" key is absent from the response.
         */
        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }
    }
}
