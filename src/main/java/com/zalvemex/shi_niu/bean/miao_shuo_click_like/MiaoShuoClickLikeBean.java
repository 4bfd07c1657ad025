/*
 * Reply of a like tap on a Miaoshuo article (mms/doLike/{id}), which toggles this device's like:
 * status_code 200, type 1 when it is now liked and 2 when the like was taken back, and the article's
 * new likes count.
 */
package com.zalvemex.shi_niu.bean.miao_shuo_click_like;

import com.google.gson.annotations.SerializedName;

public class MiaoShuoClickLikeBean {
    @SerializedName("status_code")
    private int statusCode;
    private int type;
    @SerializedName("likes_count")
    private String likesCount;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }
}
