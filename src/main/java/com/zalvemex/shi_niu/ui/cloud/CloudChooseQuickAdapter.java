/*
 * Binds each goods entry of the cloud selection list to a row and lets the user add that goods to
 * the pending send library on the server. convert fills in the title with a platform icon, the
 * price and discount figures, the product image, and a reward line. The reward line appears only
 * for logged-in users whose stored agent level and rates allow it. Tapping the add button calls
 * addToCloud, which posts the goods id with a timestamped sign. On a 200 status it sets the bean's
 * isAdd to 1 and rebinds the list, so the button switches to its added style.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.cloud.AddToCloud;
import com.zalvemex.shi_niu.bean.cloud.CloudGoodsBean;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Rows use the nested goods bean as item type, and the layout id passed in must contain every view
 * id that convert looks up.
 */
public class CloudChooseQuickAdapter extends BaseQuickAdapter<CloudGoodsBean.DataBean.GoodsListBean, BaseViewHolder> {
    /**
     * Used for resources, Glide requests, stored settings, toasts and the network helper.
     */
    private Context mContext;

    public CloudChooseQuickAdapter(int layoutResId, List<CloudGoodsBean.DataBean.GoodsListBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder holder, CloudGoodsBean.DataBean.GoodsListBean dataBean) {
        // Two-decimal formatter used for both prices, e.g. 19.9 becomes "19.90".
        DecimalFormat df = new DecimalFormat("######0.00");
        DecimalFormat df1 = new DecimalFormat("######0.0");
        DecimalFormat df2 = new DecimalFormat("######0");
        TextView tvyongjin = holder.getView(R.id.tv_yongjin);
        TextView tv_up_yongjin = holder.getView(R.id.tv_up_yongjin);

        if (!TextUtils.isEmpty(dataBean.getGoodsName())) {
            // The leading character is a placeholder that the image span below covers (range 0 to
            // 1), so the platform icon appears in front of the name.
            SpannableString spanTitle = new SpannableString("更 " + dataBean.getGoodsName());
            Drawable tbDrawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            Drawable tmDrawable = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);

            // Both icons are drawn at three quarters of their intrinsic size; e.g. a 40 by 40 icon
            // gets bounds 30 by 30. Multiplying before dividing keeps integer truncation to one
            // step.
            int height3 = tbDrawable.getMinimumHeight() * 3;
            int height4 = tbDrawable.getMinimumWidth() * 3;

            tbDrawable.setBounds(0, 0, height4 / 4, height3 / 4);
            tmDrawable.setBounds(0, 0, tmDrawable.getMinimumWidth() * 3 / 4, tmDrawable.getMinimumHeight() * 3 / 4);

            CenterAlignImageSpan centerAlignTbSpan = new CenterAlignImageSpan(tbDrawable);
            CenterAlignImageSpan centerAlignTmSpan = new CenterAlignImageSpan(tmDrawable);
            if (!TextUtils.isEmpty(dataBean.getGoodsLink())) {
                // Links on item.taobao.com get the tb icon; any other non-empty link gets the
                // tmall icon.
                if (dataBean.getGoodsLink().contains("item.taobao.com")) {
                    spanTitle.setSpan(centerAlignTbSpan, 0, 1, 1);
                    holder.setText(R.id.tv_item_title, spanTitle);
                } else {
                    spanTitle.setSpan(centerAlignTmSpan, 0, 1, 1);
                    holder.setText(R.id.tv_item_title, spanTitle);
                }
            } else {
                holder.setText(R.id.tv_item_title, dataBean.getGoodsName());
            }
        } else {
            holder.setText(R.id.tv_item_title, "标题丢失");
        }

        TextView tv_add = holder.getView(R.id.tv_add);
        // isAdd of 1 means the goods is already in the pending library; addToCloud sets it after a
        // successful post.
        if (1 == dataBean.getIsAdd()) {
            tv_add.setText("已添加");
            tv_add.setTextColor(0xffffffff);
            tv_add.setBackgroundResource(R.drawable.shape_cloud_send);
        } else {
            tv_add.setText("加入待发库");
            tv_add.setTextColor(0xff666666);
            tv_add.setBackgroundResource(R.drawable.shape_cloud_unsend_shoose);
        }


        holder.setText(R.id.tv_price_after_coupon, "" + df.format(dataBean.getLastPrice()));

        TextView tv_original_price = holder.getView(R.id.tv_original_price);
        holder.setText(R.id.tv_original_price, "¥ " + df.format(dataBean.getGoodsPrice()));
        // setFlags replaces the paint's flags with strike-through plus anti-alias rather than
        // adding to them.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // This is an exact double comparison, so only identical prices show "--". Otherwise the
        // difference is formatted with no decimals, e.g. 29.9 minus 19.9 shows "10".
        if ((dataBean.getGoodsPrice() - dataBean.getLastPrice()) == 0) {
            holder.setText(R.id.tv_coupon, "--");

        } else {
            holder.setText(R.id.tv_coupon, df2.format(dataBean.getGoodsPrice() - dataBean.getLastPrice()) + "");
        }
        if (!TextUtils.isEmpty(dataBean.getTjRemark())) {
            holder.setText(R.id.tv_content, "              " + dataBean.getTjRemark());
        } else {
            holder.setText(R.id.tv_content, "");
        }

        TextView tv_sales = holder.getView(R.id.tv_sales);
        // The sales count is always hidden in this row.
        tv_sales.setVisibility(View.GONE);

        if (dataBean.getImgUrl() != null) {
            if (dataBean.getImgUrl().contains("http")) {
                Glide.with(mContext).load(dataBean.getImgUrl()).
                        placeholder(R.mipmap.place_holder_product).
                        into((SquareImageView) holder.getView(R.id.iv_logo));
            } else {
                Glide.with(mContext).load("http:" + dataBean.getImgUrl()).
                        placeholder(R.mipmap.place_holder_product).
                        into((SquareImageView) holder.getView(R.id.iv_logo));

            }

        }
        TextView tv_add2 = holder.getView(R.id.tv_add);

        // The listener is set again on each bind and sends the request whether or not isAdd is
        // already 1.
        tv_add2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCloud(dataBean.getTkGoodsId(),dataBean);
            }
        });


        // The reward line shows only for a logged-in user with is_agents "3" and a stored bili
        // other than the strings "0" or "0.00". Every other path hides both reward views.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                    tvyongjin.setVisibility(View.VISIBLE);
                    // When is_team_zhuan is "2", tb_zhuan_rate replaces bili as the multiplier.
                    // The reward is the last price times TKMoneyRate percent times the multiplier,
                    // rounded to 2 places: 19.9 × 20 / 100 × 0.5 gives 1.99. Results under 0.01
                    // hide the line, and a non-numeric stored rate makes parseDouble throw.
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        String xyong = Utils.round(((dataBean.getLastPrice() * dataBean.getTKMoneyRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                        if (Double.parseDouble(xyong) >= 0.01) {
                            holder.setText(R.id.tv_yongjin, "平台奖励¥" + xyong);
                        } else {
                            tvyongjin.setVisibility(View.GONE);
                        }
                    } else {
                        String xyong = Utils.round(((dataBean.getLastPrice() * dataBean.getTKMoneyRate()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";

                        if (Double.parseDouble(xyong) >= 0.01) {
                            holder.setText(R.id.tv_yongjin, "平台奖励¥" + xyong);
                        } else {
                            tvyongjin.setVisibility(View.GONE);
                        }
                    }
                } else {
                    tvyongjin.setVisibility(View.GONE);
                }
                tv_up_yongjin.setVisibility(View.GONE);
            } else {
                tvyongjin.setVisibility(View.GONE);
                tv_up_yongjin.setVisibility(View.GONE);
            }
        } else {
            tvyongjin.setVisibility(View.GONE);
            tv_up_yongjin.setVisibility(View.GONE);
        }
    }


    /**
     * Posts goods_id together with app_id, a timestamp t and sign, which is the MD5 of app_id
     * concatenated with t. A network error shows a toast and leaves isAdd unchanged.
     */
    private void addToCloud(String goodsId,CloudGoodsBean.DataBean.GoodsListBean dataBean) {
        RequestParams params = new RequestParams("https://api.example/wxapi/api/yunfadan/addReadyGoods");
        String t = Utils.getTime();
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        params.addBodyParameter("t", t);
        params.addBodyParameter("goods_id", goodsId);

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sssdddeee",result);
                AddToCloud entity = new Gson().fromJson(result, AddToCloud.class);

                // Only status 200 changes state; other codes are ignored with no message.
                // notifyDataSetChanged rebinds every row because the position of dataBean is not
                // tracked here.
                switch (entity.getStatusCode()) {
                    case 200:
                        dataBean.setIsAdd(1);
                        notifyDataSetChanged();
                        break;
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "添加失败", Toast.LENGTH_LONG);


            }

            @Override
            public void onFinished() {

            }
        });
    }

}
