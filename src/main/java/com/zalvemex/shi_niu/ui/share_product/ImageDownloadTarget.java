/*
 * Glide target that writes a loaded bitmap to the gengsheng folder on external storage, naming the
 * file by the MD5 of the subscriber's URL plus .jpg. After a successful write it emits that URL
 * and completes the RxJava emitter. If the save throws IOException, the stack trace is printed and
 * the emitter signals the error.
 */
package com.zalvemex.shi_niu.ui.share_product;

import android.graphics.Bitmap;
import android.os.Environment;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.PicUtil;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;

class ImageDownloadTarget extends SimpleTarget<Bitmap> {
    final ImageDownloadOnSubscribe subscriber;
    /**
     * A raw ObservableEmitter, so onNext accepts the URL without a type check.
     */
    final ObservableEmitter emitter;

    ImageDownloadTarget(ImageDownloadOnSubscribe subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append("gengsheng").toString();
        // The directory is created before saving so the file write has a place to go.
        FileUtils.createDirFile(path);
        try {
            PicUtil.saveFile(path, bitmap, MD5.getMd5(subscriber.url) + ".jpg");
            // Subscribers receive the URL, not the file path. The path follows from the URL
            // through the same MD5 naming.
            emitter.onNext(subscriber.url);
            emitter.onComplete();
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }
}
