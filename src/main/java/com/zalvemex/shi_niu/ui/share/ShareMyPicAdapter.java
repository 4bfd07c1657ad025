/*
 * Pages of share posters: each page shows the poster with rounded corners, a QR code of the item's
 * URL and its code text, in a wide or tall layout chosen by the item's flag. Tapping the image
 * downloads the full bitmap, composes a share picture with SharePicUtil, writes it as a JPEG under
 * external storage and opens it in ImgViewActivity. Each page view is returned as its own key,
 * which destroyItem and isViewFromObject rely on.
 */
package com.zalvemex.shi_niu.ui.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.share.MyBean;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.SharePicUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享
 */
public class ShareMyPicAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Kept as passed, so getCount and every page read the caller's list directly.
     */
    private List<MyBean> mList;
    /**
     * One dialog shared by all pages: each tap replaces it, and the Glide callbacks stop whichever
     * dialog the field holds when they run.
     */
    private ProgressDialog progressDialog;


    public ShareMyPicAdapter(Context context, List<MyBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = null;

        // Flag 0 selects the wide layout and flag 1 the tall one; the same flag later picks the
        // matching SharePicUtil composer.
        if (0 == mList.get(position).getFlag()) {
            view = View.inflate(container.getContext(), R.layout.item_haibao_new_width2, null);
        } else if (1 == mList.get(position).getFlag()) {
            view = View.inflate(container.getContext(), R.layout.item_haibao_new_height2, null);
        }
        ImageView image = view.findViewById(R.id.image);
        ImageView er = view.findViewById(R.id.er);
        TextView tv_code = view.findViewById(R.id.tv_code);
        Glide.with(mContext)
                .load(mList.get(position).getImg()).transform(new RoundedCorners(20))
                .into(image);
        // QR code of the item URL at 400 by 400 pixels, with the app icon passed as its logo.
        er.setImageBitmap(CodeUtils.createImage(mList.get(position).getUrl(), 400, 400, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_ico)));
        tv_code.setText("省钱密令:" + mList.get(position).getCode());

        // position is final so the click listener and the Glide callbacks read this page's item.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = new ProgressDialog(mContext);
                progressDialog.startProgressDialog(mContext);

                Glide.with(mContext)
                        .asBitmap()
                        .load(mList.get(position).getImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                Bitmap bitmapTemp = null;
                                if (0 == mList.get(position).getFlag()) {
                                    bitmapTemp = SharePicUtil.getInvitePicWidth(mContext, bitmap, mList.get(position).getUrl(), Utils.getData(mContext, "share_data", ""));
                                } else if (1 == mList.get(position).getFlag()) {
                                    bitmapTemp = SharePicUtil.getInvitePicHeight(mContext, bitmap, mList.get(position).getUrl(), Utils.getData(mContext, "share_data", ""));
                                }
                                // The folder is created first, then the file name is the MD5 of
                                // the image URL plus .jpg, so the same poster maps to the same
                                // file and a repeat tap overwrites it.
                                String saveFile = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append(("gengsheng")).toString();
                                FileUtils.createDirFile(saveFile);
                                saveFile = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append(("gengsheng")).append(File.separator).append(MD5.getMd5(mList.get(position).getImg()) + ".jpg").toString();
                                try {
                                    // Write errors are only printed; the dialog still closes and
                                    // the existence check below decides whether the viewer opens.
                                    PicUtil.saveFile(new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append(("gengsheng")).toString(), bitmapTemp, MD5.getMd5(mList.get(position).getImg()) + ".jpg");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                progressDialog.stopProgressDialog();

                                // The viewer receives a one-item list and starts at index 0.
                                if (FileUtils.isFileExists(saveFile)) {
                                    ArrayList<String> arrayList = new ArrayList<>();
                                    arrayList.add(saveFile);
                                    Intent intent = new Intent(mContext, ImgViewActivity.class);
                                    intent.putExtra("position", 0);
                                    intent.putStringArrayListExtra("imgs", arrayList);
                                    mContext.startActivity(intent);
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // On a failed download only the dialog is closed; nothing is saved
                                // or shown.
                                super.onLoadFailed(errorDrawable);
                                progressDialog.stopProgressDialog();
                            }
                        });

            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the key object works because instantiateItem returned the view itself, which
        // isViewFromObject compares by identity.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
