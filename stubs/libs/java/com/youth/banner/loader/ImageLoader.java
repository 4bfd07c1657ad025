/*
 * Stand-in for banner 1.4 (com.youth.banner): the app's subclass shows one entry of the image
 * list (a URL, Uri, resource ...) in the ImageView of its page.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
