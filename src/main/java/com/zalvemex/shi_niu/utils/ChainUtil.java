/*
 * Builds a shareable product picture and saves bitmaps to disk. getSharePic inflates the pic_chain
 * layout and fills it with the product image, the title behind a shop icon, the price, the
 * recommendation text and a 400×400 QR code of the bean's link. It then measures and lays the view
 * out at its natural size and returns the view's drawing cache. saveFile can then write that
 * bitmap out as a JPEG.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.share_product.SingleChainBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ChainUtil {

    public static Bitmap getSharePic(Context context, Bitmap commodityPic, SingleChainBean bean) {
        View view = LayoutInflater.from(context).inflate(R.layout.pic_chain, null);

        TextView name = view.findViewById(R.id.tv_title);
        TextView price = view.findViewById(R.id.tv_price);
        ImageView logo_tb1 = view.findViewById(R.id.iv_logo);
        logo_tb1.setImageBitmap(commodityPic);
        TextView profit = view.findViewById(R.id.tv_content);

        ImageView er = view.findViewById(R.id.iv_er);

        // The first character is only a placeholder: the span over index 0 to 1 draws the shop
        // icon in its place, and the space keeps the icon apart from the title.
        String strNmae = "更 " + bean.getTitle();

        SpannableString sp = new SpannableString(strNmae);
        Drawable tb = context.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable tm = context.getResources().getDrawable(R.mipmap.icon_tmall2);

        // Icons are shrunk to four fifths of their minimum size with integer division, so 50×40
        // becomes 40×32.
        tb.setBounds(0, 0, tb.getMinimumWidth() * 4 / 5, tb.getMinimumHeight() * 4 / 5);
        tm.setBounds(0, 0, tm.getMinimumWidth() * 4 / 5, tm.getMinimumHeight() * 4 / 5);

        CenterAlignImageSpan ts = new CenterAlignImageSpan(tb);
        CenterAlignImageSpan tt = new CenterAlignImageSpan(tm);
        // Only the exact value "tm" selects icon_tmall2; any other value, including null, gets
        // icon_tb.
        if ("tm".equals(bean.getTbTm())) {
            sp.setSpan(tt, 0, 1, 1);
            name.setText(sp);
        } else {
            sp.setSpan(ts, 0, 1, 1);
            name.setText(sp);
        }

        price.setText(bean.getPirce());

        Bitmap mBitmap = CodeUtils.createImage(bean.getErUrl(), 400, 400, null);
        er.setImageBitmap(mBitmap);

        profit.setText(bean.getTuijian());

        // Render the inflated layout into its drawing cache
        view.setDrawingCacheEnabled(true);
        // UNSPECIFIED lets the view choose its own width and height, so the picture size follows
        // the content rather than any screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // Without the measure and layout above, the view would have zero size and no cache bitmap
        // would be produced.
        return view.getDrawingCache();
    }

    public static void saveFile(String dir, Bitmap bm, String fileName) throws IOException {
        File path = new File(dir);
        if (!path.exists()) {
            // mkdir creates only the last directory level, so the parent of dir must already
            // exist.
            path.mkdir();
        }
        File myCaptureFile = new File(dir + File.separator + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // Writes JPEG at quality 80. Flushing before close makes the buffered bytes reach the
        // file.
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
    }

}
