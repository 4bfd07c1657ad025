/*
 * Lists video items, showing each item's cover image and giving each row a two-page ViewPager
 * whose pages VideoViewPagerAdapter builds from that row's item. All rows share one stored value
 * under the key pagerItemCount. Selecting a page in any row saves its index, and every row that is
 * bound or reattached opens on that saved page, so swiping one row to its second page shows later
 * rows the same way.
 */
package com.zalvemex.shi_niu.ui.video_goods.video;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.super_video.SuperVideoBean;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class MyVideoAdapter extends BaseQuickAdapter<SuperVideoBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Must be a FragmentActivity, because convert casts it to get the fragment manager for each
     * row's pager; any other Context throws ClassCastException.
     */
    private Context mContext;

    public MyVideoAdapter(int layoutId, List<SuperVideoBean.DataBean.ListBean> data, Context mContext) {
        super(layoutId, data);
        this.mContext = mContext;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewPager mViewPager = null;
        // Reattaching a row does not call convert, so the saved page is applied again here to rows
        // that were bound before the stored index changed.
        FrameLayout root_view = holder.getView(R.id.root_view);
        if (root_view != null) {
            for (int j = 0; j < root_view.getChildCount(); j++) {
                if (root_view.getChildAt(j) instanceof ViewPager) {
                    mViewPager = (ViewPager) root_view.getChildAt(j);
                    // Adapter position plus one gives each pager a distinct id, so position 0 gets
                    // id 1. FragmentStatePagerAdapter adds its fragments into the container with
                    // that id, so rows that share one fragment manager must not share ids.
                    mViewPager.setId(holder.getAdapterPosition() + 1);
                    break;
                }
            }
            if (mViewPager != null) {
                mViewPager.setCurrentItem(Integer.parseInt(Utils.getData(mContext, "pagerItemCount", "0")));
            }

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperVideoBean.DataBean.ListBean item) {
        //封面
        ImageView imageView = helper.getView(R.id.thumb_video);
        Glide.with(mContext).load(item.getVideoPic()).placeholder(android.R.color.white).into(imageView);
        //vp
        ViewPager mViewPager = null;
        FrameLayout root_view = helper.getView(R.id.root_view);
        if (root_view != null) {
            for (int j = 0; j < root_view.getChildCount(); j++) {
                if (root_view.getChildAt(j) instanceof ViewPager) {
                    mViewPager = (ViewPager) root_view.getChildAt(j);
                    mViewPager.setId(helper.getAdapterPosition() + 1);
                    break;
                }
            }
            if (mViewPager != null) {
                mViewPager.bringToFront();
                Utils.showLog("sfafasdfadf0", item.getGoodsName());
                VideoViewPagerAdapter mainAdapter = new VideoViewPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager(), "2",item);
                mViewPager.setOffscreenPageLimit(2);
                mViewPager.setAdapter(mainAdapter);
                // The stored index is a string that defaults to "0" and is parsed back to an int;
                // because the pager has only two pages, the saved value is 0 or 1.
                mViewPager.setCurrentItem(Integer.parseInt(Utils.getData(mContext, "pagerItemCount", "0")));
                mViewPager.clearOnPageChangeListeners();
                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        Utils.saveData(mContext, "pagerItemCount", "" + position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }

        }

    }
}
