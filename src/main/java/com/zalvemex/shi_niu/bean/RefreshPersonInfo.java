/*
 * Holds one boolean flag given to the constructor. isRefresh reads it and setRefresh overwrites it
 * whenever needed.
 */
package com.zalvemex.shi_niu.bean;

public class RefreshPersonInfo {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public RefreshPersonInfo(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
