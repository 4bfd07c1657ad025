/*
 * Stand-in for the DLNA discovery service: casting to a TV needs a UPnP control stack and a
 * renderer on the network, which this build has not got. The service starts and stops as the
 * video screens ask, and finds no renderer, so DLNAContainer stays empty and the video plays on
 * the phone only.
 */
package com.zalvemex.shi_niu.player.dlna.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zalvemex.shi_niu.player.dlna.util.LogUtil;

public class DLNAService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.e("DLNAService", "no DLNA renderer support in this build");
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
