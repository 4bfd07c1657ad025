/*
 * Groups the values of one response: two int codes read from agree_status and alert_type, and six
 * nested objects that share one shape. Each nested object holds a text and the can_close and
 * is_show flags. Gson fills these objects from JSON keys named exactly like the fields, such as
 * register or withdraw, because they carry no annotation. A key missing from the JSON leaves its
 * object null, so check each getter's result before reading it.
 */
package com.zalvemex.shi_niu.bean.change;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Only these annotations link the snake_case JSON keys to the camelCase fields. Without one,
     * its field keeps the default 0.
     */
    @SerializedName("agree_status")
    private int agreeStatus;
    @SerializedName("alert_type")
    private int alertType;
    /**
     * Renaming any of these six fields changes the JSON key Gson looks for. For example, renaming
     * invation stops the invation key from being read.
     */
    private Register register;
    private Invation invation;
    private Buy buy;
    private Withdraw withdraw;
    private Footer footer;
    private Last last;

    public void setAgreeStatus(int agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    public int getAgreeStatus() {
        return agreeStatus;
    }

    public void setAlertType(int alertType) {
        this.alertType = alertType;
    }

    public int getAlertType() {
        return alertType;
    }

    public void setRegister(Register register) {
        this.register = register;
    }

    public Register getRegister() {
        return register;
    }

    public void setInvation(Invation invation) {
        this.invation = invation;
    }

    public Invation getInvation() {
        return invation;
    }

    public void setBuy(Buy buy) {
        this.buy = buy;
    }

    public Buy getBuy() {
        return buy;
    }

    public void setWithdraw(Withdraw withdraw) {
        this.withdraw = withdraw;
    }

    public Withdraw getWithdraw() {
        return withdraw;
    }

    public void setFooter(Footer footer) {
        this.footer = footer;
    }

    public Footer getFooter() {
        return footer;
    }

    public void setLast(Last last) {
        this.last = last;
    }

    public Last getLast() {
        return last;
    }
}
