/*
 * One row of the agent income ranking: its place, the masked phone and the effect amount, a number
 * that PaiHangAdapter formats with two decimals.
 */
package com.zalvemex.shi_niu.bean.pai_hang;

import com.google.gson.annotations.SerializedName;

public class DataBean {
    @SerializedName("rank")
    private int rank;
    @SerializedName("phone")
    private String phone;
    @SerializedName("effect")
    private double effect;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getEffect() {
        return effect;
    }

    public void setEffect(double effect) {
        this.effect = effect;
    }
}
