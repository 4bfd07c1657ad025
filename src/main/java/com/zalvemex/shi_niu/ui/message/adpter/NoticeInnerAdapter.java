/*
 * Renders one notice inside a date group: title, optional description, time of day, a banner
 * image, and a status marker. The status comes from comparing the current time with the notice's
 * start and end times. getTimeCompareSize parses both strings with the same pattern, and the
 * binder uses its code to choose an ended, not-started or active display. Row taps on ll_all go to
 * the listener from setOnItemClickListener with the inner position.
 */
package com.zalvemex.shi_niu.ui.message.adpter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.message.bean.MessageNoticeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NoticeInnerAdapter extends BaseQuickAdapter<MessageNoticeBean.DataBean.ListBean.NoticeBean, BaseViewHolder> {

    com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener itemClickListener;

    public NoticeInnerAdapter(int layoutId, List<MessageNoticeBean.DataBean.ListBean.NoticeBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean.DataBean.ListBean.NoticeBean item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_over_sign = helper.getView(R.id.tv_over_sign);
        ImageView iv_over_sign = helper.getView(R.id.iv_over_sign);
        ImageView iv_not = helper.getView(R.id.iv_not);
        // All markers are hidden first so that a recycled row never shows the status of its
        // previous notice. The branches below only turn markers on.
        tv_over_sign.setVisibility(View.GONE);
        iv_over_sign.setVisibility(View.GONE);
        iv_not.setVisibility(View.GONE);
        helper.setText(R.id.tv_title, !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
        if(!TextUtils.isEmpty(item.getDescription())){
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(item.getDescription());
        }else {
            tv_content.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(item.getCreated_at())) {
            String created_at = item.getCreated_at();
            String[] split = created_at.split("\\s+");
            helper.setText(R.id.tv_time, split[1]);
        }else {
            helper.setText(R.id.tv_time,"");
        }
        if (!TextUtils.isEmpty(item.getStart_time()) && !TextUtils.isEmpty(item.getEnd_time())) {
            // The arguments are (now, end), so code 1 means the end time is earlier than now. The
            // notice has ended, and the ended markers are shown.
            final int compareEnd = getTimeCompareSize(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), item.getEnd_time());
            if (1 == compareEnd) {
                iv_over_sign.setVisibility(View.VISIBLE);
                iv_not.setVisibility(View.VISIBLE);
            } else {
                // The arguments are (now, start), so code 3 means the start lies after now: with
                // now at 10:00 and start at 12:00 the result is 3 and the not-started label is
                // shown. Codes 1, 2 and the parse-failure code 0 all fall through to the active
                // case.
                final int compareStart = getTimeCompareSize(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), item.getStart_time());
                if (3 == compareStart) {
                    tv_over_sign.setVisibility(View.VISIBLE);
                    tv_over_sign.setText("未开始");
                    iv_not.setVisibility(View.VISIBLE);
                }else {
                    if (!TextUtils.isEmpty(item.getDescription())) {
                        tv_content.setText(item.getDescription());
                    }
                }
            }
        }

        ConstraintLayout cl_banner = helper.getView(R.id.cl_banner);
        ImageView banner_iv = helper.getView(R.id.iv_bg);

        // mContext is the base adapter's context. The thumb is loaded with 20 px rounded corners
        // and shows the banner placeholder until it arrives.
        if (!TextUtils.isEmpty(item.getThumb())) {
            Glide.with(mContext).load(item.getThumb()).transform(new RoundedCorners(20)).placeholder(R.mipmap.place_holder_banner).into(banner_iv);
        } else {
            Glide.with(mContext).clear(banner_iv);
        }
        helper.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, helper.getLayoutPosition());
            }
        });
    }

    public void setOnItemClickListener(com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * If either string fails to parse, the stack trace is logged and 0 is returned; the binder
     * treats 0 as neither ended nor not-started. Worked case: startTime 2020-05-07 10:00:00 and
     * endTime 2020-05-07 09:00:00 gives 1, and equal strings give 2.
     */
    public int getTimeCompareSize(String startTime, String endTime) {
        int i = 0;
        //注意：传过来的时间格式必须要和这里填入的时间格式相同
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = sdf.parse(startTime);//开始时间
            Date date2 = sdf.parse(endTime);//结束时间
            // 1 结束时间小于开始时间 2 开始时间与结束时间相同 3 结束时间大于开始时间
            if (date2.getTime() < date1.getTime()) {       //结束时间小于开始时间
                i = 1;
            } else if (date2.getTime() == date1.getTime()) {   //开始时间与结束时间相同
                i = 2;
            } else if (date2.getTime() > date1.getTime()) {   //结束时间大于开始时间
                i = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }
}
