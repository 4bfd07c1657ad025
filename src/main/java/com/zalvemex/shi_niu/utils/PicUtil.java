/*
 * Builds a Taobao or Tmall share image by stacking rendered views under the product photo.
 * getDoublePic renders two inflated layouts off-screen: a full info panel with title, prices,
 * sales and QR code, and a smaller price and sales strip. It passes both, with the photo, to
 * addBitmap2. addBitmap2 scales the photo to the panel's width, paints the strip over the photo's
 * bottom edge and puts the panel underneath. saveFile writes a bitmap to disk as a JPEG.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zalvemex.shi_niu.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PicUtil {
    public static Bitmap getDoublePic(String type ,String sales , Context context , Bitmap bitmap ,String title , String priceNow , String coupon , String priceBuy , String erUrl){
        View view = LayoutInflater.from(context).inflate(R.layout.lower_pic, null);
        TextView tv_title = view.findViewById(R.id.tv_title);

        tv_title.setText("      " + title);

        TextView tv_price_now = view.findViewById(R.id.tv_price_now);
        // setFlags replaces all paint flags, so anti-aliasing is restated alongside the
        // strike-through of the original price.
        tv_price_now.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_now.setText(priceNow);

        TextView tv_price_quan = view.findViewById(R.id.tv_price_quan);
        tv_price_quan.setText(coupon);

        ImageView iv_tianmao = view.findViewById(R.id.iv_tianmao);

        // Exactly "tm" shows the Tmall icon; any other value shows the Taobao icon.
        if ("tm".equals(type)){//天猫
            iv_tianmao.setImageResource(R.mipmap.icon_tm);
        }else {
            iv_tianmao.setImageResource(R.mipmap.icon_tb);
        }


        TextView tv_price_buy = view.findViewById(R.id.tv_price_buy);
        tv_price_buy.setText(priceBuy);

        TextView tv_sale = view.findViewById(R.id.sale);
        tv_sale.setText("销量:" + sales);


        ImageView iv_er = view.findViewById(R.id.iv_er);
        // The QR code is 400x400 and has no centre logo, because the logo argument is null.
        iv_er.setImageBitmap(CodeUtils.createImage(erUrl, 400, 400, null));

        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // layout2

        View view2 = LayoutInflater.from(context).inflate(R.layout.lower_pic2, null);

        TextView tv_price_buy2 = view2.findViewById(R.id.price_buy);
        tv_price_buy2.setText(priceBuy);

        TextView tv_sale2 = view2.findViewById(R.id.sale);
        tv_sale2.setText("销量:" + sales);

        view2.setDrawingCacheEnabled(true);
        view2.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // view2 is laid out with the panel's measured width and its own measured height, so its
        // drawing cache has the panel's width.
        view2.layout(0, 0, view.getMeasuredWidth(), view2.getMeasuredHeight());


        Bitmap bmp2 = view.getDrawingCache();
        Bitmap bmp3 = view2.getDrawingCache();
        // Argument order is photo, then strip, then panel, matching addBitmap2's bmp1, bmp2 and
        // bmp3.
        return addBitmap2(bitmap , bmp3 , bmp2);

    }

    private static Bitmap addBitmap2(Bitmap bmp1, Bitmap bmp2, Bitmap bmp3) {

        //中间图片
        Bitmap scaleBitmap = scaleBitmap(bmp1, (float) bmp3.getWidth() / bmp1.getWidth());

        // The canvas width is the larger of the two widths, which differ at most by rounding after
        // scaling, and its height is photo plus panel.
        Bitmap bmOverlay = Bitmap.createBitmap(scaleBitmap.getWidth() > bmp3.getWidth() ? scaleBitmap.getWidth() : bmp3.getWidth(),
                scaleBitmap.getHeight() + bmp3.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmOverlay);

        canvas.drawBitmap(scaleBitmap, 0, 0, null); //上图片

        // 叠加在上图片底部
        canvas.drawBitmap(bmp2, 0 ,  scaleBitmap.getHeight() - bmp2.getHeight(), null);

        // The panel starts exactly where the scaled photo ends.
        canvas.drawBitmap(bmp3, 0, scaleBitmap.getHeight(), null); //下图片
        return bmOverlay;


    }



    private static Bitmap scaleBitmap(Bitmap origin, float ratio) {
        // A null photo yields null rather than a scaled bitmap.
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
                false);
        // Bitmap.createBitmap can return the source itself when the matrix changes nothing, e.g. a
        // ratio of 1; that object is returned unchanged.
        if (newBM.equals(origin)) {
            return newBM;
        }
        if (origin.isRecycled()) {
            origin.recycle();
        }
        return newBM;
    }

    /**
     * mkdir creates only the last folder of path, so its parent must already exist. The named file
     * is overwritten if present and written as JPEG at quality 80.
     */
    public static void saveFile(String path, Bitmap bitmap, String file_path) throws IOException{
        File file = new File(path);
        if (!file.exists()){
            file.mkdir();
        }
        File file1 = new File(path + File.separator + file_path);

        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file1));

        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG , 80 , bos);
            bos.flush();
        } finally {
            bos.close();
        }
    }
}
