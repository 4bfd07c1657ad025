/*
 * Fills one list row from a NewFanSiListBean.DataBean.ListBean: avatar, name, masked phone, fan
 * counts, income split into whole and fractional parts, an animated progress bar, and a level
 * badge whose look and visible sections depend on member_type. Because rows are recycled, convert
 * first restores the defaults that the member_type branches change, then applies one branch. The
 * three tappable views are registered as child clicks, so taps are handled through
 * BaseQuickAdapter's child-click listener by whoever owns the adapter rather than here.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.bean.NewFanSiListBean;

public class MyFanSiNewAdapter extends BaseQuickAdapter<NewFanSiListBean.DataBean.ListBean, BaseViewHolder> {
    String title;
    /**
     * Passed to Glide.with on every bind, so it must stay valid for as long as the list is shown.
     */
    Context context;

    public MyFanSiNewAdapter(int layoutResId, Context context) {
        // Starts with no data; rows come from the list later handed to the base adapter.
        super(layoutResId, null);
        this.context =context;
    }
    public void setTitle(String title) {
        this.title =title;
    }


    @Override
    protected void convert( BaseViewHolder holder,  NewFanSiListBean.DataBean.ListBean item) {
        TextView tvLevel =holder.getView(R.id.tv_level);
        TextView tvMore =holder.getView(R.id.tv_more);
        TextView tvInviteDes =holder.getView(R.id.tv_invite_des);
        TextView tvProgress =holder.getView(R.id.tv_progress);
        LinearLayout llProgress =holder.getView(R.id.ll_progress);
        TextView tvCopy =holder.getView(R.id.tv_copy);
        ImageView ivIcon =holder.getView(R.id.iv_icon);
        LinearLayout llIncome =holder.getView(R.id.ll_income);
        // A recycled holder keeps the state of its previous row: one last bound as 直属会员 has the
        // income, progress and more sections GONE, and without these resets a 团长 row reusing it
        // would stay hidden.
        llIncome.setVisibility(View.VISIBLE);
        tvMore.setVisibility(View.VISIBLE);
        tvProgress.setVisibility(View.VISIBLE);
        tvProgress.setText("");
        llProgress.setVisibility(View.VISIBLE);
        holder.setVisible(R.id.progressbar,true);
        tvInviteDes.setVisibility(View.VISIBLE);
        tvInviteDes.setEnabled(true);
        tvLevel.setTextColor(Color.parseColor("#FFFFFF"));
        tvInviteDes.setTextColor(Color.parseColor("#333333"));
        if(!TextUtils.isEmpty(item.getAvatar())){
            // Only the URL path is circle-cropped; the placeholder and error image are the same
            // default head, shown while loading or when the load fails.
            Glide.with(context).load(item.getAvatar()).error(R.mipmap.iv_defalut_head).circleCrop().placeholder(R.mipmap.iv_defalut_head).into(ivIcon);
        }else{
            Glide.with(context).load(R.mipmap.iv_defalut_head).into(ivIcon);
        }
        if(!TextUtils.isEmpty(item.getNickname())){
            // Names longer than six characters are cut to six plus an ellipsis, e.g. "ABCDEFGH"
            // becomes "ABCDEF..."; null or empty names show "暂无昵称".
            if(item.getNickname().length()>6){
                holder.setText(R.id.tv_name,item.getNickname().substring(0,6)+"...");
            }else{
                holder.setText(R.id.tv_name,item.getNickname());
            }
        }else{
            holder.setText(R.id.tv_name,"暂无昵称");
        }
        if(!TextUtils.isEmpty(item.getRegister_at())){
            holder.setText(R.id.tv_time,"注册时间："+item.getRegister_at());
        }else{
            holder.setText(R.id.tv_time,"--");
        }
        if(!TextUtils.isEmpty(item.getPhone())){
            // Keeps the first three characters and everything from index 7 on, e.g. "13812345678"
            // becomes "138****5678".
            holder.setText(R.id.tv_phone,item.getPhone().substring(0,3)+"****"+item.getPhone().substring(7,item.getPhone().length()));
        }else{
            holder.setText(R.id.tv_phone,"--");
        }
        // setFlags replaces the paint's flags rather than adding to them, so exactly underline and
        // anti-aliasing remain after every rebind.
        tvCopy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Zero and negative counts both display "0".
        if(item.getCurrent_month_fans()>0){
            holder.setText(R.id.tv_fans_month,item.getCurrent_month_fans()+"");
        }else{
            holder.setText(R.id.tv_fans_month,"0");
        }
        if(item.getToday_fans()>0){
            holder.setText(R.id.tv_fans_day,item.getToday_fans()+"");
        }else{
            holder.setText(R.id.tv_fans_day,"0");
        }
        //预估收入
        if(!TextUtils.isEmpty(item.getCurrent_month_effect())){
            if(item.getCurrent_month_effect().contains(".")){
                holder.setText(R.id.tv_yugu_month,item.getCurrent_month_effect().substring(0,item.getCurrent_month_effect().indexOf(".")));
                holder.setText(R.id.tv_yugu_month2,item.getCurrent_month_effect().substring(item.getCurrent_month_effect().indexOf(".")));
            }else{
                holder.setText(R.id.tv_yugu_month,item.getCurrent_month_effect());
                holder.setText(R.id.tv_yugu_month2,"");
            }

        }else{
            holder.setText(R.id.tv_yugu_month,"-");
            holder.setText(R.id.tv_yugu_month2,"-");
        }
        //预估收入
        if(!TextUtils.isEmpty(item.getToday_effect())){
            if(item.getToday_effect().contains(".")){
                holder.setText(R.id.tv_yugu_day,item.getToday_effect().substring(0,item.getToday_effect().indexOf(".")));
                holder.setText(R.id.tv_yugu_day2,item.getToday_effect().substring(item.getToday_effect().indexOf(".")));
            }else{
                holder.setText(R.id.tv_yugu_day,item.getToday_effect());
                holder.setText(R.id.tv_yugu_day2,"");
            }

        }else{
            holder.setText(R.id.tv_yugu_day,"-");
            holder.setText(R.id.tv_yugu_day2,"-");
        }
        //团队进度
        if(item.getTeam_task_progress()>=0){
            setAnimation(holder.getView(R.id.progressbar),item.getTeam_task_progress());
        }
        // member_type 3 reuses tv_invite_des as a grey register-time line and puts the inviter
        // into tv_progress instead.
        if(3==item.getMember_type()){
            //团长
            tvInviteDes.setTextColor(Color.parseColor("#999999"));

            tvInviteDes.setText("注册时间："+item.getRegister_at());
            holder.setVisible(R.id.progressbar,false);
            if(!TextUtils.isEmpty(item.getAgent_up_nickname())){
                if(item.getAgent_up_nickname().length()>6){
                    holder.setText(R.id.tv_progress,"邀请人："+item.getAgent_up_nickname().substring(0,6)+"...");
                }else{
                    holder.setText(R.id.tv_progress,"邀请人："+item.getAgent_up_nickname());
                }

            }else{
                // With no inviter tv_progress shows "--", and the register time stays in tv_invite_des.
                holder.setText(R.id.tv_progress,"--");
            }
            tvLevel.setBackgroundResource(R.drawable.bg_round_gold);
            tvLevel.setText("团长");
            tvProgress.setTextColor(Color.parseColor("#999999"));
            // Overwrites the register time set on tv_time earlier, so type 3 rows show the team
            // establishment time there instead.
            if(!TextUtils.isEmpty(item.getTeam_establish_at())){
                holder.setText(R.id.tv_time,"成团时间："+item.getTeam_establish_at());
            }else{
                holder.setText(R.id.tv_time,"成团时间：--");
            }

        }else if(2==item.getMember_type()){
            //三当家
            tvInviteDes.setVisibility(View.VISIBLE);
            tvLevel.setBackgroundResource(R.drawable.bg_round_fans_2);
            // is_valid 0 gives the plain label; any other value, not only 1, gives the 有效 label,
            // and type 1 below follows the same rule.
            tvLevel.setText(item.getIs_valid()==0? "三当家":"有效三当家");
            //邀请人
            if(!TextUtils.isEmpty(item.getAgent_up_nickname())){
                if(item.getAgent_up_nickname().length()>6){
                    tvInviteDes.setText("邀请人："+item.getAgent_up_nickname().substring(0,6)+"...");
                }else{
                    tvInviteDes.setText("邀请人："+item.getAgent_up_nickname());
                }
            }else{
                holder.setText(R.id.tv_invite_des,"暂无昵称");
            }
            tvInviteDes.setTextColor(Color.parseColor("#999999"));
            // Type 2 disables the inviter line; the reset at the top re-enables it on every bind
            // so this does not carry over to other rows.
            tvInviteDes.setEnabled(false);
        }else if(1==item.getMember_type()){
            //二当家
            tvInviteDes.setVisibility(View.VISIBLE);
            tvLevel.setBackgroundResource(R.drawable.bg_round_fans_1);
            tvLevel.setText(item.getIs_valid()==0? "二当家":"有效二当家");
            //展示受邀请人
            tvInviteDes.setText("邀请明细 >");
            tvInviteDes.setEnabled(true);
        }else{
            //直属会员
            tvLevel.setText("直属会员");
            tvLevel.setTextColor(Color.parseColor("#E5B960"));
            tvLevel.setBackgroundResource(R.drawable.bg_yellow_corner20_border);
            llIncome.setVisibility(View.GONE);
            tvInviteDes.setVisibility(View.GONE);
            llProgress.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        }
        // Registered on every bind, even where the view is GONE for this row; a tap reaches the
        // adapter's child-click listener together with the row position.
        holder.addOnClickListener(R.id.tv_invite_des);
        holder.addOnClickListener(R.id.tv_more);
        holder.addOnClickListener(R.id.tv_copy);
    }
    /**
     * Ramps the bar from 0 to progress over 500 ms, e.g. 60 climbs 0 to 60; each bind starts a new
     * animator, so a row scrolled back into view replays the ramp from 0.
     */
    private void setAnimation(ProgressBar progressBar,int progress) {
        ValueAnimator animator = ValueAnimator.ofInt(0, progress ).setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressBar.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
