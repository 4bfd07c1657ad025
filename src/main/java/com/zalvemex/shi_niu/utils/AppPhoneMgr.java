/*
 * The phone's identity and network, as the recommendation and gift requests send them: the IMEI
 * (the Android id where the system withholds the IMEI), an id made from the build properties, the
 * local IP address, the network type and the phone model.
 */
package com.zalvemex.shi_niu.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.UUID;

public class AppPhoneMgr {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (imei != null) {
                return imei;
            }
        } catch (SecurityException e) {
            Utils.showLog("AppPhoneMgr", e.toString());
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** An id that stays the same on this phone model and build, made without any permission. */
    public static String getUniquePsuedoID() {
        String dev = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        return new UUID(dev.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    /** The first IPv4 address of the phone that isn't the loopback, null when there is none. */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Utils.showLog("AppPhoneMgr", e.toString());
        }
        return null;
    }

    public static String getNetWorkState(Context context) {
        return Utils.getNetWorkState(context);
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
