/*
 * Hands saved pictures, a picture file or a video to another app's share screen (WeChat, its
 * Moments, QQ, Qzone, Weibo), named by package and activity class. An app that isn't installed
 * gets the toast "请安装客户端". Files are given as content URIs of the app's FileProvider.
 */
package com.zalvemex.shi_niu.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SendUtils {

    public static final String AUTHORITY = "com.zalvemex.shi_niu.fileprovider";

    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    /** Several pictures at once. */
    public static void sharePics(Context context, List<File> files, String packageName, String className) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(getFileUri(context, file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        send(context, intent, packageName, className);
    }

    /** One picture file. */
    public static void shareFile(Context context, String path, String packageName, String className) {
        share(context, path, "image/*", packageName, className);
    }

    /** One video file. */
    public static void shareVideoFile(Context context, String path, String packageName, String className) {
        share(context, path, "video/*", packageName, className);
    }

    private static void share(Context context, String path, String type, String packageName, String className) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, getFileUri(context, new File(path)));
        send(context, intent, packageName, className);
    }

    private static void send(Context context, Intent intent, String packageName, String className) {
        if (!Utils.isClientAvailable(context, packageName)) {
            Utils.showToast(context, "请安装客户端", Toast.LENGTH_LONG);
            return;
        }
        if (!TextUtils.isEmpty(className)) {
            intent.setComponent(new ComponentName(packageName, className));
        } else {
            intent.setPackage(packageName);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
