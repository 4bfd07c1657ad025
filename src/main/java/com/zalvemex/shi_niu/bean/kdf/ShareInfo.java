/*
 * The card offer the card-store SDK hands over to be shared (the "param" of its share message):
 * title, poster picture, the page it opens and the money earned when the card is approved.
 */
package com.zalvemex.shi_niu.bean.kdf;

public class ShareInfo {

    private String title;
    private String picUrl;
    private String clickUrl;
    private String earnMoney;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getEarnMoney() {
        return earnMoney;
    }

    public void setEarnMoney(String earnMoney) {
        this.earnMoney = earnMoney;
    }
}
