/*
 * Shows a ranking screen: a ViewPager with one or two pages, and two radio-button tabs above it.
 * Before that, it sizes a spacer view to the status bar height. initView does the status-bar step
 * and then calls init. init either shows a no-connection panel or builds the pager, and tapping
 * that panel runs init again. The page-change listener and the click handler keep the tabs'
 * checked state and text sizes (22dp for the selected tab, 14dp for the other) in step with the
 * current page.
 */
package com.zalvemex.shi_niu.ui.home_pai_hang;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.utils.Utils;

import java.lang.reflect.Field;

public class HomePaiHangFragment extends BaseFragment {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.rb_tb)
    RadioButton rbTb;
    @BindView(R.id.rb_pdd)
    RadioButton rbPdd;
    /**
     * Rebuilt on every successful init; it holds two pages when the stored switch is "1" and one
     * page otherwise.
     */
    private PaiHangViewPagerAdapter mPaiHangViewPagerAdapter;
    @BindView(R.id.ll_no_connect)
    LinearLayout llNoConnect;

    @Override
    protected int getLayoutId() {
        return R.layout.home_pai_hang_fragment_layout;
    }

    @Override
    protected void initView(View parent) {
        dealStatusBar();
        init();
    }

    private void init() {
        if (!Utils.getHttpConnected()) {
            llNoConnect.setVisibility(View.VISIBLE);
        } else {
            llNoConnect.setVisibility(View.GONE);
            // The switch defaults to "0", so the second tab and page appear only when the stored
            // value is exactly "1". An unset value gives one page and a hidden rbPdd.
            if ("1".equals(Utils.getData(getActivity(), "paihang_pdd_switch", "0"))) {
                rbPdd.setVisibility(View.VISIBLE);
                mPaiHangViewPagerAdapter = new PaiHangViewPagerAdapter(getChildFragmentManager(), 2);
            } else {
                rbPdd.setVisibility(View.GONE);
                mPaiHangViewPagerAdapter = new PaiHangViewPagerAdapter(getChildFragmentManager(), 1);
            }
            viewPager.setAdapter(mPaiHangViewPagerAdapter);
            // A limit of 3 is more than either page count, so every page stays alive while
            // swiping.
            viewPager.setOffscreenPageLimit(3);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Any position other than 0 is treated as the second tab.
                    if (position == 0) {
                        rbTb.setChecked(true);
                        rbTb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                        rbPdd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    } else {
                        rbPdd.setChecked(true);
                        rbTb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        rbPdd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    private void dealStatusBar() {
        // Below KitKat the spacer keeps the height set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = viewBack.getLayoutParams();
            layoutParams.height = statusBarHeight;
            viewBack.setLayoutParams(layoutParams);
        }
    }

    // Reads the status bar height through the internal dimension resource; 0 on failure
    private int getStatusBarHeight() {
        int result = 0;
        try {
            // Takes the resource id from the public static field by reflection and then converts
            // it to pixels for this device. Any exception along the way leaves the spacer at zero
            // height.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @OnClick({R.id.rb_tb, R.id.rb_pdd, R.id.ll_no_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping a tab sets the text sizes and the page directly. The page-change listener
            // then applies the same sizes again and checks the matching button.
            case R.id.rb_tb:
                rbTb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                rbPdd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_pdd:
                rbTb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                rbPdd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                viewPager.setCurrentItem(1);
                break;
            // Retries the connectivity check and, once connected, builds the pager.
            case R.id.ll_no_connect:
                init();
                break;
        }
    }
}
