/*
 * EventBus message from the welcome pager to its video page: play is true when the video page
 * became the current one (the video then starts) and false when the user left it (it pauses).
 */
package com.zalvemex.shi_niu.bean;

public class VideoPlayBean {
    private boolean play;

    public VideoPlayBean(boolean play) {
        this.play = play;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
