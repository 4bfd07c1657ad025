/*
 * Holds one long time value given at construction, with no setter.
 */
package com.zalvemex.shi_niu.bean;

public class KaiQiangBean {
    private long time;

    public KaiQiangBean(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
