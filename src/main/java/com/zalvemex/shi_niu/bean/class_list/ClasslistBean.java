/*
 * One goods class of the ranking/cloud class list: its id (0 = the "精选" pick of all classes)
 * and its name.
 */
package com.zalvemex.shi_niu.bean.class_list;

import com.google.gson.annotations.SerializedName;

public class ClasslistBean {
    private int id;
    @SerializedName("class_name")
    private String className;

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
}
