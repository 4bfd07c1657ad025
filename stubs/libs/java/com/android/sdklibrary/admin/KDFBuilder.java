/*
 * Stand-in for the KDF card-store SDK (com.android.sdklibrary): the broadcast action the SDK would
 * send its host app messages with (share, login ...).
 */
package com.android.sdklibrary.admin;

public class KDFBuilder {
    public static String action = "com.android.sdklibrary.KDF_MESSAGE";
}
