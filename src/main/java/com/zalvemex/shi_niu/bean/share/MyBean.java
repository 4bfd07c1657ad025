/*
 * One invitation poster as the share screen pages through it: its image, the invitation link put
 * into its QR code, the user's invitation code, its layout (flag 0 wide, 1 tall), its description
 * and its name.
 */
package com.zalvemex.shi_niu.bean.share;

import java.io.Serializable;

public class MyBean implements Serializable {
    private String img;
    private String url;
    private String code;
    private int flag;
    private String desc;
    private String name;

    public MyBean(String img, String url, String code, int flag, String desc, String name) {
        this.img = img;
        this.url = url;
        this.code = code;
        this.flag = flag;
        this.desc = desc;
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
