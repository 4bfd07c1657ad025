/*
 * Glide transformation that crops a picture to a circle and draws a ring of the given width (px)
 * and colour around it, as the avatars of the hot-goods live page show.
 */
package com.zalvemex.shi_niu.ui.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Output is a square with the smaller of the requested sides, center-cropped from the source, with
 * everything outside the circle left transparent.
 */
public class GlideCircleBorderTransform extends BitmapTransformation {
    /**
     * Mixed with the width and colour into both hashCode and the disk cache key, so transforms
     * with different rings never share a cached picture.
     */
    private static final String ID = "com.zalvemex.shi_niu.ui.view.GlideCircleBorderTransform";
    private final float borderWidth;
    private final int borderColor;

    public GlideCircleBorderTransform(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For a 200x120 request both sides become 120, and centerCrop scales and trims the source
        // to fill exactly that square.
        int size = Math.min(outWidth, outHeight);
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // Alpha must be kept so the corners outside the circle stay see-through.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        float r = size / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Source and result are both size x size and the shader starts at the origin, so source
        // pixels map one to one onto the canvas.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The picture radius shrinks by the whole border width, and the stroke below is centred
        // half a width further out, so the ring covers r - borderWidth to r exactly. With size 100
        // and width 4 the picture has radius 46 and the stroke, centred at 48, spans 46 to 50.
        canvas.drawCircle(r, r, r - borderWidth, paint);
        // With a width of 0 the picture fills the whole circle and no ring is drawn.
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            canvas.drawCircle(r, r, r - borderWidth / 2f, border);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the same two values that hashCode and updateDiskCacheKey use, which Glide
        // relies on to match cache keys.
        return o instanceof GlideCircleBorderTransform && ((GlideCircleBorderTransform) o).borderWidth == borderWidth
                && ((GlideCircleBorderTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return (ID + borderWidth + borderColor).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderWidth + borderColor).getBytes(Charset.forName("UTF-8")));
    }
}
