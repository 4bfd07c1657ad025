/*
 * A Glide transformation that rounds a picture's two top corners by the given dp, for the cards
 * whose text sits below the picture.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide keys its memory cache on equals and hashCode and its disk cache on updateDiskCacheKey, and
 * all three are built from the ID string plus the pixel radius. Two instances with the same pixel
 * radius therefore share cached results.
 */
public class GlideRoundTopTransform extends BitmapTransformation {

    private static final String ID = "com.zalvemex.shi_niu.utils.GlideRoundTopTransform";
    private final float radius;

    public GlideRoundTopTransform(Context context, int dp) {
        // The radius is fixed in pixels here, through Utils.dp2px (dp × density + 0.5, truncated):
        // 8 dp at density 3 gives 24 px.
        radius = Utils.dp2px(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The radii run top-left, top-right, bottom-right, bottom-left, so the zeros keep the
        // bottom corners square.
        return TransformationUtils.roundedCorners(pool, toTransform, radius, radius, 0, 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTopTransform && ((GlideRoundTopTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
