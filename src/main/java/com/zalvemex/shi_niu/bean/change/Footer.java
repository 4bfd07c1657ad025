package com.zalvemex.shi_niu.bean.change;

import com.google.gson.annotations.SerializedName;

/**
 * Models one Data section with a display text and two int flags. Gson fills the flags from
 * can_close and is_show through SerializedName.
 */
public class Footer {

    @SerializedName("can_close")
    private int canClose;
    /**
     * txt has no annotation and is matched by its own name. It stays null when the key is absent.
     */
    private String txt;
    @SerializedName("is_show")
    private int isShow;

    public void setCanClose(int canClose) {
        this.canClose = canClose;
    }

    public int getCanClose() {
        return canClose;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsShow() {
        return isShow;
    }
}
