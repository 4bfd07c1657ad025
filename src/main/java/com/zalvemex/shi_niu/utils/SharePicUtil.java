/*
 * Makes the invitation and activity posters: the poster picture with a QR code of the share
 * address (or a mini-program code picture) in a white box in its bottom-right corner, and the
 * user's invitation code under it. "Width" posters are landscape-shaped and get a smaller code
 * box than the portrait "Height" ones; "WithoutCode" and activity posters carry no invitation
 * code line when none is given.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.uuzuche.lib_zxing.activity.CodeUtils;

public class SharePicUtil {

    private static final float WIDE_CODE = 0.2f;
    private static final float TALL_CODE = 0.26f;

    public static Bitmap getInvitePicWidth(Context context, Bitmap poster, String url, String code) {
        return compose(poster, qr(poster, url, WIDE_CODE), code, WIDE_CODE);
    }

    public static Bitmap getInvitePicHeight(Context context, Bitmap poster, String url, String code) {
        return compose(poster, qr(poster, url, TALL_CODE), code, TALL_CODE);
    }

    public static Bitmap getInvitePic(Context context, Bitmap poster, String url, String code) {
        return getInvitePicHeight(context, poster, url, code);
    }

    public static Bitmap getInvitePicWidthWithoutCode(Context context, Bitmap poster, String url, String code) {
        return compose(poster, qr(poster, url, WIDE_CODE), null, WIDE_CODE);
    }

    public static Bitmap getActivityPic(Context context, Bitmap poster, String url, String code) {
        return getInvitePicWidth(context, poster, url, code);
    }

    /** With the mini-program's code picture in place of a QR code. */
    public static Bitmap getInvitePicWidthLittle(Context context, Bitmap poster, Bitmap codePic, String code) {
        return compose(poster, codePic, code, WIDE_CODE);
    }

    public static Bitmap getInvitePicHeightLittle(Context context, Bitmap poster, Bitmap codePic, String code) {
        return compose(poster, codePic, code, TALL_CODE);
    }

    private static Bitmap qr(Bitmap poster, String url, float share) {
        int size = Math.max(1, (int) (Math.min(poster.getWidth(), poster.getHeight()) * share));
        return CodeUtils.createImage(url, size, size, null);
    }

    private static Bitmap compose(Bitmap poster, Bitmap code, String inviteCode, float share) {
        int w = poster.getWidth();
        int h = poster.getHeight();
        Bitmap out = poster.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        int size = Math.max(1, (int) (Math.min(w, h) * share));
        int pad = size / 10;
        boolean withText = !TextUtils.isEmpty(inviteCode);
        float textSize = size / 7f;
        int boxBottom = h - pad;
        int boxTop = boxBottom - size - 2 * pad - (withText ? (int) (textSize * 1.6f) : 0);
        int boxLeft = w - size - 3 * pad;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(boxLeft, boxTop, w - pad, boxBottom), pad, pad, paint);
        if (code != null) {
            Rect dst = new Rect(boxLeft + pad, boxTop + pad, boxLeft + pad + size, boxTop + pad + size);
            canvas.drawBitmap(code, null, dst, null);
        }
        if (withText) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("邀请码：" + inviteCode, boxLeft + pad + size / 2f, boxBottom - pad - textSize * 0.3f, paint);
        }
        return out;
    }
}
