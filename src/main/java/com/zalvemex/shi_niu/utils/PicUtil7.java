/*
 * Builds a shareable poster bitmap and saves bitmaps as JPEG files. getDoublePic inflates one
 * layout with the title, price and a QR code for the link, and a second layout with some parts
 * hidden. It measures and lays out both views off-screen and reads their drawing caches.
 * addBitmap2 then scales the caller's image to the poster width with scaleBitmap and stacks the
 * images vertically. saveFile writes any bitmap into a folder as a JPEG at quality 80.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zalvemex.shi_niu.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class PicUtil7 {


    public static Bitmap getDoublePic(final Context context, final Bitmap bitmap, String name, String price, final String ru) {

        View view = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.lower_pic_jd, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        LinearLayout ll_gone = view.findViewById(R.id.ll_gone);
        ll_gone.setVisibility(View.GONE);
        // Six leading spaces push the start of the title text to the right.
        tv_title.setText("      "+name);
        TextView tv_price_quan_left = view.findViewById(R.id.tv_price_quan_left);
        TextView tv_price_quan = view.findViewById(R.id.tv_price_quan);
        tv_price_quan_left.setVisibility(View.GONE);
        tv_price_quan.setVisibility(View.GONE);
        TextView tv_price_buy = view.findViewById(R.id.tv_price_buy);
        tv_price_buy.setText(price);
        DecimalFormat df = new DecimalFormat("######0.0");
        ImageView iv_er = view.findViewById(R.id.iv_er);
        // Encodes the link as a 400×400 QR bitmap, passing no logo bitmap.
        Bitmap bitmap1 = CodeUtils.createImage(ru, 400, 400, null);
        iv_er.setImageBitmap(bitmap1);
        view.setDrawingCacheEnabled(true);
        // The view is never attached to a window, so it is measured UNSPECIFIED to take its
        // natural size. It then needs an explicit layout, or its drawing cache has no size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        View view2 = null;
        LayoutInflater inflater2 = LayoutInflater.from(context);
        view2 = inflater2.inflate(R.layout.lower_pic2_jd, null);
        LinearLayout linearLayout2 = view2.findViewById(R.id.ll);
        linearLayout2.setVisibility(View.GONE);
        ImageView imageView = view2.findViewById(R.id.iv_down);
        imageView.setVisibility(View.GONE);
        view2.setDrawingCacheEnabled(true);
        view2.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view2.layout(0, 0, view2.getMeasuredWidth(), view2.getMeasuredHeight());
        // Both caches are read only after both views have been laid out. The bitmaps belong to
        // their views.
        Bitmap bitmap3 = view.getDrawingCache();
        Bitmap bitmap4 = view2.getDrawingCache();
        // The argument order sets the stacking: the product image on top, the second layout
        // overlaid on it, and the text/QR layout underneath.
        return addBitmap2(bitmap, bitmap4, bitmap3);
    }

    private static Bitmap addBitmap2(Bitmap first, Bitmap second, Bitmap secondd) {
        // The ratio makes the image as wide as the text/QR panel. For example, a 500 px image and
        // a 750 px panel give 1.5, so the image is scaled to 750 px wide.
        Bitmap newBitmapa = scaleBitmap(first, (float) secondd.getWidth() / first.getWidth());

        // After scaling, the two widths match up to rounding, so max covers a one-pixel
        // difference.
        int width = Math.max(newBitmapa.getWidth(), secondd.getWidth());
        int height = newBitmapa.getHeight() + secondd.getHeight();

        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(newBitmapa, 0f, 0f, null);
        // Aligns the bottom edge of the second bitmap with the bottom of the scaled image,
        // overlaying it. For an image 750 px high and a bitmap 120 px high, the bitmap is drawn at
        // y = 630.
        canvas.drawBitmap(second, 0f, newBitmapa.getHeight() - second.getHeight(), null);
        // The text/QR panel starts directly below the image, so the total height is the two
        // heights added.
        canvas.drawBitmap(secondd, 0f, newBitmapa.getHeight(), null);

        return newBitmap;
    }

    /**
     * Returns null for null input. Otherwise the bitmap is scaled uniformly by ratio in both
     * directions.
     */
    private static Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        // Bitmap.createBitmap may return the source object itself when no change is needed, such
        // as at ratio 1.
        if (newBM.equals(origin)) {
            return newBM;
        }
        if (origin.isRecycled()) {
            origin.recycle();
        }
        return newBM;
    }

    public static void saveFile(String root, Bitmap bitmap, String name) throws IOException {
        File folder = new File(root);
        if (!folder.exists()) {
            // mkdir creates only the last folder level, so the parent of root must already exist.
            folder.mkdir();
        }
        File myFile = new File(root + File.separator + name);
        // FileOutputStream overwrites an existing file with the same name.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myFile));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
    }


}
