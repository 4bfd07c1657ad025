/*
 * Glide transformation that centre-crops a picture and rounds its corners with the given radius
 * (in dp), except the corners named in setExceptCorner, which stay square; used to draw three
 * pictures as one rounded block.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The flags are read by equals, hashCode and the disk cache key, so call setExceptCorner before
 * the transform is handed to a load.
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.zalvemex.shi_niu.ui.view.CornerTransform";
    private final float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        // Stores the radius in pixels; for example, 8 dp on a density of 3 gives 24 px.
        this.radius = radius * context.getResources().getDisplayMetrics().density;
    }

    /**
     * true keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Crops to the output size first, so the corners are rounded on the final picture rather
        // than on the source.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // Draws onto an ARGB_8888 bitmap marked as having alpha, so the area cut off outside each
        // rounded corner stays transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the cropped picture's own pixels, so each rectangle drawn below
        // refills its area with the picture.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Each kept corner is a square of radius by radius painted over the rounded corner, which
        // restores it to a square. With a 24 px radius, the top-left square covers 0 to 24 on both
        // axes.
        if (exceptLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        // Two transforms are equal only when the radius and all four corner flags match.
        return radius == other.radius && exceptLeftTop == other.exceptLeftTop && exceptRightTop == other.exceptRightTop
                && exceptLeftBottom == other.exceptLeftBottom && exceptRightBottom == other.exceptRightBottom;
    }

    @Override
    public int hashCode() {
        // Built from the same key string as the disk cache key, so objects that are equal hash
        // alike.
        return (ID + key()).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + key()).getBytes(Charset.forName("UTF-8")));
    }

    private String key() {
        // Combines the radius and the flags; for example, 24 px with only the top-left kept gives
        // "24.0truefalsefalsefalse".
        return radius + "" + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }
}
