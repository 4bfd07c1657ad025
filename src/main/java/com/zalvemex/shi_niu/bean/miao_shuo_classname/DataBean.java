/*
 * One Miaoshuo category (a tab of the Miaoshuo screen): its id, name, alias, icon and the banner
 * shown above the articles while the tab is chosen.
 */
package com.zalvemex.shi_niu.bean.miao_shuo_classname;

import com.google.gson.annotations.SerializedName;

public class DataBean {
    private int id;
    private String name;
    private String alias;
    @SerializedName("icon_path")
    private String iconPath;
    @SerializedName("banner_path")
    private String bannerPath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getBannerPath() {
        return bannerPath;
    }

    public void setBannerPath(String bannerPath) {
        this.bannerPath = bannerPath;
    }
}
