/*
 * Holds one boolean result flag. The constructor fixes it, and setOk can change it later.
 */
package com.zalvemex.shi_niu.bean;

public class CloudPayResult {
    private boolean isOk;

    public boolean isOk() {
        return isOk;
    }

    public CloudPayResult(boolean isOk) {
        this.isOk = isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }
}
