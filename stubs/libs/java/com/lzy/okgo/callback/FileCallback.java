/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): saves the response body as a file of the given name in the
 * shared Download folder; onSuccess gets that file.
 */
package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback implements Callback<File> {
    private final String destFileName;

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public void onError(Response<File> response) {
    }

    /**
     * Real OkGo passes convertResponse an OkHttp Response; this stub passes the raw body stream
     * and its length, plus a listener for reporting progress.
     */
    @Override
    public File convertResponse(InputStream body, long contentLength, ProgressListener listener) throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File file = new File(folder, destFileName);
        File part = new File(folder, destFileName + ".part");
        long read = 0;
        try (OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = body.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                listener.onProgress(read, contentLength);
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        if (file.exists() && !file.delete() || !part.renameTo(file)) {
            part.delete();
            throw new IOException("cannot save " + file);
        }
        return file;
    }
}
