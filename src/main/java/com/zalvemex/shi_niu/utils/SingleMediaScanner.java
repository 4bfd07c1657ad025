/*
 * Adds one file to the media index, for example so a saved image shows in galleries. The
 * constructor connects, the connected callback scans the stored path, and the completion callback
 * disconnects.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection mMs;

    private String mFile;

    public SingleMediaScanner(Context ctx, String file) {
        Utils.showLog("*******", "SingleMediaScanner");
        mFile = file;
        mMs = new MediaScannerConnection(ctx, this);
        mMs.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        Utils.showLog("*******", "onMediaScannerConnected");
        // A null MIME type lets the scanner infer the type from the file extension.
        mMs.scanFile(mFile, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Utils.showLog("*******", "onScanCompleted");
        mMs.disconnect();
    }
}
