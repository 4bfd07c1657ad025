/*
 * One picture of a guide: its image address.
 */
package com.zalvemex.shi_niu.bean.guid;

public class ContentBean {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
