/*
 * Wraps one boolean passed to the constructor. isHome returns it and setHome overwrites it.
 */
package com.zalvemex.shi_niu.bean;

public class ClickHomeEvent {
    private boolean isHome;

    public ClickHomeEvent(boolean isHome) {
        this.isHome = isHome;
    }

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }
}
