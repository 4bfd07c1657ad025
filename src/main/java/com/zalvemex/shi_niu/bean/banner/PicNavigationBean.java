/*
 * The home navigation section: pages of icons (nav) and the notice lines (gsBulletin).
 * Serializable because it travels in fragment arguments.
 */
package com.zalvemex.shi_niu.bean.banner;

import java.io.Serializable;
import java.util.List;

public class PicNavigationBean implements Serializable {
    private List<NavBean> nav;
    private List<GsBulletinBean> gsBulletin;

    public List<NavBean> getNav() {
        return nav;
    }

    public void setNav(List<NavBean> nav) {
        this.nav = nav;
    }

    public List<GsBulletinBean> getGsBulletin() {
        return gsBulletin;
    }

    public void setGsBulletin(List<GsBulletinBean> gsBulletin) {
        this.gsBulletin = gsBulletin;
    }
}
