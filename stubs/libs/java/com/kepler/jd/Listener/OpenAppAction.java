/*
 * Stand-in for the JD Kepler SDK (com.kepler.jd): told how opening a JD page went; the app reads
 * status 1 as "still opening" and 3 as "the JD app is not installed".
 */
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}
