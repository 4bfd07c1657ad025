/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): how far a download has come, fraction from 0 to 1.
 */
package com.lzy.okgo.model;

public class Progress {
    public float fraction;

    public Progress(float fraction) {
        this.fraction = fraction;
    }
}
