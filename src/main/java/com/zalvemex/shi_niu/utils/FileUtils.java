/*
 * File helpers for the pictures, videos and APKs the app saves under its folder: make a folder,
 * ask whether a file is there, delete a file or folder, copy a raw resource out to a folder.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /** Makes the folder and any missing parents. */
    public static void createDirFile(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes a file, or a folder with all it holds. */
    public static void delFolder(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Copies the raw resource id to dirPath/fileName, making the folder first. */
    public static void copyFilesFromRaw(Context context, int id, String fileName, String dirPath) {
        createDirFile(dirPath);
        try (InputStream in = context.getResources().openRawResource(id);
             OutputStream out = new FileOutputStream(new File(dirPath, fileName))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Utils.showLog("copyFilesFromRaw", e.toString());
        }
    }
}
