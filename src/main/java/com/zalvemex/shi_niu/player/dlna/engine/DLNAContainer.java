/*
 * The DLNA renderers (TVs, boxes) found on the local network that a video could be cast to. One
 * shared list: the screens that play a video clear it before starting DLNAService, which fills it.
 */
package com.zalvemex.shi_niu.player.dlna.engine;

import java.util.ArrayList;
import java.util.List;

public class DLNAContainer {
    private static final DLNAContainer INSTANCE = new DLNAContainer();
    private final List<String> devices = new ArrayList<>();

    private DLNAContainer() {
    }

    public static DLNAContainer getInstance() {
        return INSTANCE;
    }

    public synchronized void addDevice(String device) {
        if (!devices.contains(device)) {
            devices.add(device);
        }
    }

    public synchronized List<String> getDevices() {
        return new ArrayList<>(devices);
    }

    public synchronized void clear() {
        devices.clear();
    }
}
