/*
 * Holds a single boolean flag set by the constructor. isRefresh reads it and setRefresh overwrites
 * it.
 */
package com.zalvemex.shi_niu.bean;

public class RefreshHome {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public RefreshHome(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
