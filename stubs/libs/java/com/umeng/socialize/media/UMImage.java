/*
 * Stand-in for U-Share (com.umeng.socialize): an image to share, given as a URL, a resource or a
 * bitmap.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Object source;

    public UMImage(Context context, String imageUrl) {
        this.source = imageUrl;
    }

    public UMImage(Context context, int imageResId) {
        this.source = imageResId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }
}
