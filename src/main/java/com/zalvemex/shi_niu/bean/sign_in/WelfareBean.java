/*
 * Binds a response made of a status code and message envelope around one DataBean of counters,
 * cash amounts, rule texts and int flags, all mapped from snake_case keys by @SerializedName. Both
 * the outer class and DataBean implement Serializable, so a filled instance can pass through Java
 * serialization as one object graph. If DataBean dropped the interface, writing the outer object
 * would throw NotSerializableException. Neither class declares serialVersionUID, so the JVM
 * derives one from the class shape, and adding or renaming fields makes earlier serialized copies
 * unreadable.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WelfareBean implements Serializable {

    /**
     * Primitive statusCode reads as 0 when the key is absent, the same as a sent 0.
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

    /**
     * Fields keep Java defaults until Gson sets them: 0 for ints and null for Strings. A missing
     * cash_rule therefore yields null, and a caller must guard before using it.
     */
    public static class DataBean implements Serializable {

        /**
         * These counts are ints, so Gson fails with a JsonSyntaxException if the server sends a
         * fractional or non-numeric value for any of them.
         */
        @SerializedName("sign_day_sum")
        private int signDaySum;
        @SerializedName("sign_day_cash")
        private int signDayCash;
        @SerializedName("sign_day_month")
        private int signDayMonth;
        @SerializedName("invite_num_sum")
        private int inviteNumSum;
        @SerializedName("invite_num_cash")
        private int inviteNumCash;
        /**
         * Cash amounts are Strings kept as the text sent. A caller that needs arithmetic must
         * parse them and handle text that isn't a number. Gson turns a JSON number here into its
         * string form, so 5 arrives as "5".
         */
        @SerializedName("cash_sign_day")
        private String cashSignDay;
        @SerializedName("cash_allowance")
        private String cashAllowance;
        @SerializedName("cash_invite")
        private String cashInvite;
        @SerializedName("cash_register_new")
        private String cashRegisterNew;
        @SerializedName("cash_integral")
        private String cashIntegral;
        /**
         * The rule texts and member_tip are plain strings handed on as received; nothing here
         * parses or checks them.
         */
        @SerializedName("invite_rule")
        private String inviteRule;
        @SerializedName("sign_rule")
        private String signRule;
        @SerializedName("member_tip")
        private String memberTip;
        @SerializedName("cash_rule")
        private String cashRule;
        /**
         * The key must stay spelled exactly as the server sends it, because a changed annotation
         * string would leave this field at 0 with no error.
         */
        @SerializedName("is_today_sgin")
        private int isTodaySgin;
        @SerializedName("integral")
        private int integral;
        /**
         * These flags are ints rather than booleans, so a JSON true or false here fails to bind,
         * and callers test the number.
         */
        @SerializedName("is_new_member")
        private int isNewMember;
        @SerializedName("is_new_cash")
        private int isNewCash;
        /**
         * The four open_cash_* flags follow the same int rule; each has its own getter and setter,
         * and no method combines them.
         */
        @SerializedName("open_cash_new")
        private int openCashNew;
        @SerializedName("open_cash_sign")
        private int openCashSign;
        @SerializedName("open_cash_invite")
        private int openCashInvite;
        @SerializedName("open_cash_integral")
        private int openCashIntegral;

        /**
         * Accessors read and write single fields with no checks, so a setter can store null or a
         * negative count.
         */
        public String getCashAllowance() {
            return cashAllowance;
        }

        public void setCashAllowance(String cashAllowance) {
            this.cashAllowance = cashAllowance;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getInviteNumSum() {
            return inviteNumSum;
        }

        public void setInviteNumSum(int inviteNumSum) {
            this.inviteNumSum = inviteNumSum;
        }

        public int getInviteNumCash() {
            return inviteNumCash;
        }

        public void setInviteNumCash(int inviteNumCash) {
            this.inviteNumCash = inviteNumCash;
        }

        public int getSignDaySum() {
            return signDaySum;
        }

        public void setSignDaySum(int signDaySum) {
            this.signDaySum = signDaySum;
        }

        public int getSignDayMonth() {
            return signDayMonth;
        }

        public void setSignDayMonth(int signDayMonth) {
            this.signDayMonth = signDayMonth;
        }

        public int getSignDayCash() {
            return signDayCash;
        }

        public void setSignDayCash(int signDayCash) {
            this.signDayCash = signDayCash;
        }

        public int getIsNewMember() {
            return isNewMember;
        }

        public void setIsNewMember(int isNewMember) {
            this.isNewMember = isNewMember;
        }

        public int getIsNewCash() {
            return isNewCash;
        }

        public void setIsNewCash(int isNewCash) {
            this.isNewCash = isNewCash;
        }

        public String getInviteRule() {
            return inviteRule;
        }

        public void setInviteRule(String inviteRule) {
            this.inviteRule = inviteRule;
        }

        public String getSignRule() {
            return signRule;
        }

        public void setSignRule(String signRule) {
            this.signRule = signRule;
        }

        public String getMemberTip() {
            return memberTip;
        }

        public void setMemberTip(String memberTip) {
            this.memberTip = memberTip;
        }

        public String getCashRule() {
            return cashRule;
        }

        public void setCashRule(String cashRule) {
            this.cashRule = cashRule;
        }

        public int getIsTodaySgin() {
            return isTodaySgin;
        }

        public void setIsTodaySgin(int isTodaySgin) {
            this.isTodaySgin = isTodaySgin;
        }

        public String getCashRegisterNew() {
            return cashRegisterNew;
        }

        public void setCashRegisterNew(String cashRegisterNew) {
            this.cashRegisterNew = cashRegisterNew;
        }

        public String getCashSignDay() {
            return cashSignDay;
        }

        public void setCashSignDay(String cashSignDay) {
            this.cashSignDay = cashSignDay;
        }

        public String getCashInvite() {
            return cashInvite;
        }

        public void setCashInvite(String cashInvite) {
            this.cashInvite = cashInvite;
        }

        public String getCashIntegral() {
            return cashIntegral;
        }

        public void setCashIntegral(String cashIntegral) {
            this.cashIntegral = cashIntegral;
        }

        public int getOpenCashNew() {
            return openCashNew;
        }

        public void setOpenCashNew(int openCashNew) {
            this.openCashNew = openCashNew;
        }

        public int getOpenCashIntegral() {
            return openCashIntegral;
        }

        public void setOpenCashIntegral(int openCashIntegral) {
            this.openCashIntegral = openCashIntegral;
        }

        public int getOpenCashSign() {
            return openCashSign;
        }

        public void setOpenCashSign(int openCashSign) {
            this.openCashSign = openCashSign;
        }

        public int getOpenCashInvite() {
            return openCashInvite;
        }

        public void setOpenCashInvite(int openCashInvite) {
            this.openCashInvite = openCashInvite;
        }
    }
}
