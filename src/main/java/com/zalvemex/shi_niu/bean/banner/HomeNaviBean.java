/*
 * Reply that carries only the home navigation section; code 0 on success.
 */
package com.zalvemex.shi_niu.bean.banner;

/**
 * Lets a caller refresh only the navigation section. It parses into the same PicNavigationBean
 * type that HomeBean uses, so code that draws navigation can take it from either reply.
 */
public class HomeNaviBean {
    /**
     * A missing key reads as 0, the success value, so data should be checked for null as well.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private PicNavigationBean picNavigation;

        public PicNavigationBean getPicNavigation() {
            return picNavigation;
        }

        public void setPicNavigation(PicNavigationBean picNavigation) {
            this.picNavigation = picNavigation;
        }
    }
}
