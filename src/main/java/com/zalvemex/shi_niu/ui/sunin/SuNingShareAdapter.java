/*
 * Binds each SSAdapteBean into a grid cell one third of the screen wide. The cell loads the item's
 * image with rounded corners, shows a selected or unselected tick, and can show a price label.
 * When an item is marked selected, the same image is also fetched as a bitmap and written to a
 * "gengsheng" folder on external storage, so each rebind of a selected row writes the file again.
 * Taps on the tick and on the image go to the adapter's child-click listener, and the adapter
 * keeps no state beyond what BaseQuickAdapter holds.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.PicUtil;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

public class SuNingShareAdapter extends BaseQuickAdapter<SSAdapteBean, BaseViewHolder> {

    public SuNingShareAdapter(int layoutResId, List<SSAdapteBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SSAdapteBean item) {
        ImageView imgProduct = helper.getView(R.id.ss_ImageView_);
        ImageView isIV = helper.getView(R.id.ss_is);
        RelativeLayout b1 = helper.getView(R.id.sn_RelativeLayout);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvPrice = helper.getView(R.id.tv_price_buy);
        //创建要转换的格式对象
        DecimalFormat f = new DecimalFormat("#####0.00");
        //获取屏幕宽度
        int width_total = mContext.getResources().getDisplayMetrics().widthPixels;
        LinearLayout is_1 = helper.getView(R.id.juan);
        //得到当前"b1"布局的参数
        ViewGroup.LayoutParams layoutParams = b1.getLayoutParams();
        // Three cells share the screen width, less 10 px each: on a 1080 px wide screen each cell
        // is 1080 / 3 - 10 = 350 px.
        layoutParams.width = (width_total / 3 - 10);
        b1.setLayoutParams(layoutParams);

        Glide.with(mContext).load(item.getImageView()).transform(new RoundedCorners(25)).into(imgProduct);
        if (item.isIS_IV()) {
            isIV.setImageResource(R.mipmap.icon_share_single_select);
            if (item.isIS_IV()) {
                // This second load fetches the image as a Bitmap only to save a copy. It completes
                // after convert has returned, so the file appears later, and a failed write is
                // only printed.
                Glide.with(mContext)
                        .asBitmap()
                        .load(item.getImageView())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                StringBuilder sb = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath());
                                sb.append(File.separator).append("gengsheng");
                                String filePath = sb.toString();
                                // The directory is created before the write so that saveFile has a
                                // folder to write into. The file name comes from MD5.getMd5 of the
                                // image value plus ".jpg".
                                FileUtils.createDirFile(filePath);
                                try {
                                    PicUtil.saveFile(filePath, resource, MD5.getMd5(item.getImageView()) + ".jpg");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        } else {
            isIV.setImageResource(R.mipmap.icon_share_single_unselect);
        }
        if (item.isIs_1()) {
            is_1.setVisibility(View.VISIBLE);
            if(item.isIs_zhekuo()) {
                tvType.setText("券后价");
                // getJiaoGe must hold numeric text, because Double.parseDouble throws on null or
                // on non-numeric text and stops binding. Both branches format the same value; only
                // the label differs: "券后价" when isIs_zhekuo is true, otherwise "专享价".
                tvPrice.setText(f.format(Double.parseDouble(item.getJiaoGe())));
            }else {
                tvType.setText("专享价");
                tvPrice.setText(f.format(Double.parseDouble(item.getJiaoGe())));
            }
        } else {
            is_1.setVisibility(View.GONE);
        }


        // Child clicks carry the view id, which lets the listener tell a tap on the tick from a
        // tap on the image.
        helper.addOnClickListener(R.id.ss_is);
        helper.addOnClickListener(R.id.ss_ImageView_);
    }
}
