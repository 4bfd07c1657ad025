/*
 * Wraps one boolean, set by the only constructor and replaceable later by setRefresh; the class
 * keeps no other state.
 */
package com.zalvemex.shi_niu.bean.cloud;

public class CloudFreshWaiting {

    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public CloudFreshWaiting(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
