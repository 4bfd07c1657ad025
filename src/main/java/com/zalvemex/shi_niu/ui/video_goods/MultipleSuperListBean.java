/*
 * Holds one row for a multi-type list: a content string and a row kind, which getItemType reports
 * through MultiItemEntity. The kinds are the constants TEXT (0), IMG (1) and VIDEO (2). Gson fills
 * content from the JSON key "content". itemType is set only by a constructor, and nothing here
 * changes it afterwards.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class MultipleSuperListBean implements MultiItemEntity {

    public static final int TEXT = 0;
    public static final int IMG = 1;
    public static final int VIDEO = 2;


    @Override
    public String toString() {
        return "MultipleSuperListBean{" +
                ", content='" + content + '\'' +
                ", itemType=" + itemType +
                '}';
    }

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public MultipleSuperListBean(String content, int type) {
        this.content = content;
        this.itemType = type;
    }

    //type 0普通文本，1图片，2视频
    private int itemType;

    /**
     * Leaves content null, so a row built this way has a kind but no text or URL.
     */
    public MultipleSuperListBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
