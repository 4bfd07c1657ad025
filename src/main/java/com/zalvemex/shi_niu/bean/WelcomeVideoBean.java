/*
 * Holds one int state value. It is given at construction and read or replaced through
 * getVideoState and setVideoState, and any int is accepted.
 */
package com.zalvemex.shi_niu.bean;

public class WelcomeVideoBean {
    private int videoState;
    public WelcomeVideoBean(int videoState) {
        this.videoState=videoState;
    }
    public int getVideoState(){
        return videoState;
    }
    public void setVideoState(int videoState){
        this.videoState=videoState;
    }
}
