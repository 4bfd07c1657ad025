/*
 * The texts shown while a shop is being opened, per platform (tb, jd, pdd, sn, vip): the
 * background line and the line under it, both HTML. Gson reads it from the saved setting
 * "gs_loading_all".
 */
package com.zalvemex.shi_niu.utils.loading;

public class Loadings {
    private LoadingBean tb;
    private LoadingBean jd;
    private LoadingBean pdd;
    private LoadingBean sn;
    private LoadingBean vip;

    public LoadingBean getTb() {
        return tb;
    }

    public void setTb(LoadingBean tb) {
        this.tb = tb;
    }

    public LoadingBean getJd() {
        return jd;
    }

    public void setJd(LoadingBean jd) {
        this.jd = jd;
    }

    public LoadingBean getPdd() {
        return pdd;
    }

    public void setPdd(LoadingBean pdd) {
        this.pdd = pdd;
    }

    public LoadingBean getSn() {
        return sn;
    }

    public void setSn(LoadingBean sn) {
        this.sn = sn;
    }

    public LoadingBean getVip() {
        return vip;
    }

    public void setVip(LoadingBean vip) {
        this.vip = vip;
    }

    public static class LoadingBean {
        private String back;
        private String floor;

        public String getBack() {
            return back;
        }

        public void setBack(String back) {
            this.back = back;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }
    }
}
