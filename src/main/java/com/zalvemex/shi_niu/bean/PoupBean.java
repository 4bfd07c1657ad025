/*
 * One category of the home tabs' pop-up list: id, name, icon and whether it is the selected one.
 */
package com.zalvemex.shi_niu.bean;

import com.google.gson.annotations.SerializedName;

public class PoupBean {
    private int id;
    @SerializedName("class_name")
    private String className;
    private String image;
    private boolean type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
