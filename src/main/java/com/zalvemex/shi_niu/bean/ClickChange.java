/*
 * Carries a single boolean flag. The constructor sets it, isChangeData reads it and setChangeData
 * replaces it at any time.
 */
package com.zalvemex.shi_niu.bean;

/**
 * 点击event
 */
public class ClickChange {
    boolean  changeData;

    public ClickChange(boolean  changeData) {
        this.changeData = changeData;
    }

    public boolean isChangeData() {
        return changeData;
    }

    public void setChangeData(boolean changeData) {
        this.changeData = changeData;
    }
}
