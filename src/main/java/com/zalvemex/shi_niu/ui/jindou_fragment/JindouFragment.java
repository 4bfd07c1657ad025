/*
 * Sets up a screen on the fragment_gold layout: an animated header image above a vertical list
 * backed by MyAdapter. initView reads image and rvList directly, so JindouFragment_ViewBinding
 * must have filled them before it runs. The many other view and adapter fields are not assigned
 * anywhere in this class. No data is loaded here, and initData and onHiddenChanged do nothing.
 */
package com.zalvemex.shi_niu.ui.jindou_fragment;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.gold.GoldInfoBean;
import com.zalvemex.shi_niu.ui.gold.adapter.MyAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MyExchangeAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MyGoodsAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MyHotAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MyLimitTimeAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MyMoneyAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MySignAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MyTaskCenterAdapter;
import com.zalvemex.shi_niu.ui.view.gold.FavorLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class JindouFragment extends BaseFragment {
    private AnimatorSet signAnimation;
    private Intent intent;
    private GoldInfoBean mGoldInfoBean;
    private int pushFlag;
    private MySignAdapter mSignAdapter;
    private MyMoneyAdapter mMyMoneyAdapter;
    private MyGoodsAdapter mMyGoodsAdapter;
    private MyExchangeAdapter mMyExchangeAdapter;
    private MyHotAdapter mMyHotAdapter;
    private MyLimitTimeAdapter mMyLimitTimeAdapter;
    private MyTaskCenterAdapter mMyTaskCenterAdapter;
    private View headView;
    private AnimationDrawable frameAnim;
    private ConstraintLayout cl;
    private CardView header2;
    @BindView(R.id.image)
    ImageView image;
    private ImageView ivLevel;
    private TextView tvContinuityNum;
    private TextView tvSignNowNum;
    private TextView tvMyNum;
    private TextView tvSignNum;
    private TextView tvWillLast;
    private TextView tvSignNow;
    private LinearLayout tvSign;
    private TextView tvMore;
    private Switch sc;
    private RelativeLayout rlSc;
    @BindView(R.id.rv) RecyclerView rvList;
    private MyAdapter mAdapter;
    @BindView(R.id.swipeLayout) SmartRefreshLayout swipeLayout;

    @BindView(R.id.favorAnimation) FavorLayout favorAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gold;
    }

    @Override
    protected void initData() {}

    @Override
    protected void initView(View view) {
        // The frame animation is attached as the background and started here so it plays.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        image.setBackground(frameAnim);
        frameAnim.start();

        // A vertical LinearLayoutManager stacks rows top to bottom; the list cannot display rows
        // without a layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);


        // No list is passed in, so the adapter gets no rows at construction. item_pay_num is the
        // row layout it is given.
        mAdapter = new MyAdapter(R.layout.item_pay_num,null,mContext);
        rvList.setAdapter(mAdapter);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }
}
