/*
 * Holds one boolean stored in the field isBig. It is exposed only as isPlay and setPlay, which
 * both use that same field.
 */
package com.zalvemex.shi_niu.bean;

public class WelcomeVideoPlayBean {
    private boolean isBig;

    public WelcomeVideoPlayBean(boolean isBig) {
        this.isBig = isBig;
    }

    public boolean isPlay(){
        return isBig;
    }
    public void setPlay(boolean isBig){
        this.isBig=isBig;
    }
}
