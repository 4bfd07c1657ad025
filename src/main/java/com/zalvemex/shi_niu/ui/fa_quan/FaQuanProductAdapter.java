/*
 * Binds each share post in a feed: author, text, time, comment code, share count, an optional
 * video cover, a picture grid and a nested list of products. Picture and product lists are handed
 * to FaQuanProductGridAdapter and FaQuanProduct2GridAdapter, each built fresh per bind with the
 * post's cate. Share, save, notice, copy and auto buttons are only registered as child clicks, so
 * their handling lives with whoever sets the adapter's child-click listener. Video thumbnail size
 * is derived from the screen width passed in at construction.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.fa_quan_product.FaQuanNewBean;
import com.zalvemex.shi_niu.ui.VideoPlayActivity;
import com.zalvemex.shi_niu.ui.view.MyGridView;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.DensityUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class FaQuanProductAdapter extends BaseQuickAdapter<FaQuanNewBean.DataBean.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Screen width in pixels, supplied by the caller, from which the video thumbnail size is
     * derived.
     */
    private int windowWidth;
    private ProgressDialog baseProgressDialog;

    public FaQuanProductAdapter(List<FaQuanNewBean.DataBean.ListBean> datas, Context context, int windowWidth) {
        super(R.layout.item_tuijian_faquan, datas);
        mContext = context;
        this.windowWidth = windowWidth;
        baseProgressDialog = new ProgressDialog(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaQuanNewBean.DataBean.ListBean item) {
        TextView tv_comment_code = helper.getView(R.id.tv_comment_code);
        ImageView ll_copy_comment_code = helper.getView(R.id.ll_copy_comment_code);

        LinearLayout lav_share = helper.getView(R.id.ll_share);
        LinearLayout lav_save = helper.getView(R.id.ll_save);
        // Ids registered here are delivered to the adapter's item-child click listener set by the
        // owner, not handled in this class.
        helper.addOnClickListener(R.id.ll_share);
        helper.addOnClickListener(R.id.ll_share);
        helper.addOnClickListener(R.id.ll_save);
        RecyclerView rv = helper.getView(R.id.rv);
        MyGridView my_grid_view = helper.getView(R.id.my_grid_view);
        RelativeLayout rl_video = helper.getView(R.id.rl_video);
        ImageView iv_video = helper.getView(R.id.iv_video);
        View view_line = helper.getView(R.id.view);
        RelativeLayout ll_comment_code = helper.getView(R.id.ll_comment_code);

        ImageView iv_notice = helper.getView(R.id.iv_notice);
        // A getIsAttention of 0 shows icon_fa_notice, and any other value shows
        // icon_fa_not_notice.
        if (item.getIsAttention() == 0) {
            iv_notice.setImageResource(R.mipmap.icon_fa_notice);
        } else {
            iv_notice.setImageResource(R.mipmap.icon_fa_not_notice);
        }
        helper.addOnClickListener(R.id.iv_notice);

        // Two or four pictures use two columns (one or two full rows) and show the divider. Every
        // other count uses three columns.
        if (item.getContent().size() == 2 || item.getContent().size() == 4) {
            my_grid_view.setNumColumns(2);
            view_line.setVisibility(View.VISIBLE);
        } else {
            my_grid_view.setNumColumns(3);
            view_line.setVisibility(View.GONE);
        }

        // tv_auto is shown on every bind first, because a recycled row may have hidden it in the
        // type-"1" video branch below.
        helper.getView(R.id.tv_auto).setVisibility(View.VISIBLE);
        // The video block needs both a cover image and a link, otherwise it is hidden.
        if (!TextUtils.isEmpty(item.getVideosImg()) && !TextUtils.isEmpty(item.getVideosLink())) {
            rl_video.setVisibility(View.VISIBLE);
            //根据图片比例设置控件宽高
            RelativeLayout.LayoutParams lp2;
            lp2 = (RelativeLayout.LayoutParams) iv_video.getLayoutParams();
            // Available width is the screen width minus 20dp of margin.
            int width2 = windowWidth - DensityUtil.dip2px(mContext, 20);
            lp2.width = width2;
            // Type "1" uses a tall frame: width/2.5 wide and 1.57 times that tall. For example, a
            // width2 of 1040 gives 416×653.
            if ("1".equals(item.getType())) {
                double frameWidth = (width2 / 2.5);
                double frameHeight = (frameWidth * 1.57);
                lp2.width = (int) frameWidth;
                lp2.height = new Double(frameHeight).intValue();
                helper.getView(R.id.tv_auto).setVisibility(View.GONE);
            } else {
                // Other types use a 710:240 ratio with integer division. For example, a width2 of
                // 1040 gives a height of 249600/710 = 351.
                lp2.width = width2;
                lp2.height = 240 * width2 / 710;
            }
            iv_video.setLayoutParams(lp2);

            Glide.with(mContext).load(item.getVideosImg()).placeholder(R.mipmap.iv_default).transform(new CenterCrop(), new RoundedCorners(25)).into((ImageView) helper.getView(R.id.iv_video));
            rl_video.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra("video_url", item.getVideosLink());
                mContext.startActivity(intent);
            });
        } else {
            rl_video.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getUserName())) {
            helper.setText(R.id.tv_name, item.getUserName());
        } else {
            helper.setText(R.id.tv_name, "更省APP");
        }

        if (!TextUtils.isEmpty(item.getGuideContent())) {
            helper.setText(R.id.tv_content, item.getGuideContent());
            // A long press copies the guide text to the clipboard and also stores it under
            // "my_copy". Returning false leaves the long press unconsumed.
            helper.getView(R.id.tv_content).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                    clip.setText("" + item.getGuideContent()); // 复制
                    Utils.saveData(mContext, "my_copy", "" + item.getGuideContent());
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                    return false;
                }
            });
        } else {
            helper.setText(R.id.tv_content, "更省APP");
            helper.getView(R.id.tv_content).setOnLongClickListener(null);
        }

        if (!TextUtils.isEmpty(item.getCreatedAt())) {
            helper.setText(R.id.tv_time, Utils.getTimeFormatText(item.getCreatedAt()));
        } else {
            helper.setText(R.id.tv_time, "更省APP");
        }

        if (!TextUtils.isEmpty(item.getComment())) {
            ll_comment_code.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_comment_code, item.getComment());
        } else {
            ll_comment_code.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getShareNum())) {
            helper.setText(R.id.tv_share_count, item.getShareNum() + "次转发");
        } else {
            // Without a share count, a fixed label is shown.
            helper.setText(R.id.tv_share_count, "637次转发");
        }

        if (!TextUtils.isEmpty(item.getUserAvatar())) {
            Glide.with(mContext).load(item.getUserAvatar()).placeholder(R.mipmap.place_holder_product).into((ImageView) helper.getView(R.id.iv_logo));
        } else {
            Glide.with(mContext).clear((View) helper.getView(R.id.iv_logo));
            helper.setImageResource(R.id.iv_logo, R.mipmap.place_holder_product);
        }

        helper.addOnClickListener(R.id.ll_copy_comment_code);
        helper.addOnClickListener(R.id.tv_auto);
        helper.addOnClickListener(R.id.ll_share);
        helper.addOnClickListener(R.id.ll_save);

        // Both child adapters get the post's cate, so product badges and tap targets follow the
        // same platform code.
        my_grid_view.setAdapter(new FaQuanProductGridAdapter(item.getContent(), mContext, item.getCate()));
        // The inner list refuses vertical scrolling, so the outer feed receives all scroll
        // gestures.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止recyclerview内容滑动
                return false;
            }
        };
        FaQuanProduct2GridAdapter lastAdapter = new FaQuanProduct2GridAdapter(mContext, item.getProduct(), item.getCate());
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(lastAdapter);

    }
}
