/*
 * System screens the share features send the user to: the accessibility settings (to switch the
 * auto-share on) and the share sheet for a downloaded file.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.io.File;

public class IntentUtils {

    public static void accessibility(Context context) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Lets the user pick an app to share the file (of this MIME type) with, under this title. */
    public static void shareFile(Context context, File file, String type, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, SendUtils.getFileUri(context, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
