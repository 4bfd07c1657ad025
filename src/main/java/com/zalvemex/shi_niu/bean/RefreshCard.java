/*
 * Holds a reference to one PicNavigationBean passed to the constructor. The getter returns that
 * same reference, so changes made through it affect the object this holder keeps.
 */
package com.zalvemex.shi_niu.bean;

import com.zalvemex.shi_niu.bean.banner.PicNavigationBean;

public class RefreshCard {
    private PicNavigationBean mPicNavigation;

    public RefreshCard(PicNavigationBean picNavigation) {
        mPicNavigation = picNavigation;
    }

    public PicNavigationBean getmPicNavigation() {
        return mPicNavigation;
    }

    public void setmPicNavigation(PicNavigationBean mPicNavigation) {
        this.mPicNavigation = mPicNavigation;
    }
}
