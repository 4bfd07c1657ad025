/*
 * RxJava source that starts a Glide bitmap load of url when subscribed, using the activity's
 * mContext. It passes itself and the emitter to an ImageDownloadTarget. Nothing is emitted here:
 * the URL and completion come later from the target, once the file is saved.
 */
package com.zalvemex.shi_niu.ui.share_product;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zalvemex.shi_niu.utils.Utils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ImageDownloadOnSubscribe implements ObservableOnSubscribe<String> {
    final ShareProductActivity activity;
    /**
     * Used both to load the image and, in the target, to name the saved file and serve as the
     * emitted value.
     */
    final String url;

    ImageDownloadOnSubscribe(ShareProductActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        Utils.showLog("dfadsfsdfsdf", url);
        Glide.with((Context) activity.mContext).asBitmap().load(url).into(new ImageDownloadTarget(this, e));
    }
}
