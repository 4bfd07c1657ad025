/*
 * Sticky EventBus message sent when the video player closes: the category it ended on, so the
 * category pager shows the same one.
 */
package com.zalvemex.shi_niu.ui.video_goods;

public class VideoClassEvent {
    private int pos;

    public VideoClassEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
