/*
 * Represents one comment entry in two ways. Its JSON keys map onto fields through Gson's
 * SerializedName, and it reports a row type through MultiItemEntity for a multi-type list adapter.
 * The row type is kept apart from the JSON data. It has no SerializedName and no setter, so only
 * the constructor assigns it.
 */
package com.zalvemex.shi_niu.bean.all_comment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataBean implements MultiItemEntity {
    /**
     * Constants 0 through 5 are the intended itemType values. Nothing checks that the constructor
     * receives one of them, so any int passes straight through to getItemType.
     */
    public static final int TEXT = 0;
    public static final int IMG_ONE = 1;
    public static final int IMG_TWO = 2;
    public static final int IMG_THREE = 3;
    public static final int IMG_FORR = 4;
    public static final int IMG_FIVE = 5;

    private int  itemType;

    /**
     * A multi-type adapter from this library calls this method to pick the layout for the row. It
     * returns the constructor's value unchanged.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public DataBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The JSON key for each annotated field matches the field name exactly. Renaming an annotation
     * string stops that key from being read.
     */
    @SerializedName("anony")
    private boolean anony;

    public boolean isAnony() {
        return anony;
    }

    public void setAnony(boolean anony) {
        this.anony = anony;
    }

    @SerializedName("rateContent")
    private String rateContent;

    @SerializedName("rateDate")
    private String rateDate;

    public String getRateContent() {
        return rateContent;
    }

    public void setRateContent(String rateContent) {
        this.rateContent = rateContent;
    }

    public String getRateDate() {
        return rateDate;
    }

    public void setRateDate(String rateDate) {
        this.rateDate = rateDate;
    }

    @SerializedName("auctionSku")
    private String auctionSku;

    public String getAuctionSku() {
        return auctionSku;
    }

    public void setAuctionSku(String auctionSku) {
        this.auctionSku = auctionSku;
    }

    @SerializedName("displayUserNick")
    private String displayUserNick;

    public String getDisplayUserNick() {
        return displayUserNick;
    }

    public void setDisplayUserNick(String displayUserNick) {
        this.displayUserNick = displayUserNick;
    }

    /**
     * The picture list is stored and returned by reference, not copied. It stays null when the
     * JSON has no pics key and setPics is never called.
     */
    @SerializedName("pics")
    private List<String> pics;

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
