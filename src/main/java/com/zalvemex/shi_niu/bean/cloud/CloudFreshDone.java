/*
 * Holds a single boolean flag, given at construction and changeable through the setter; there is
 * no no-argument constructor.
 */
package com.zalvemex.shi_niu.bean.cloud;

public class CloudFreshDone {

    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public CloudFreshDone(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
