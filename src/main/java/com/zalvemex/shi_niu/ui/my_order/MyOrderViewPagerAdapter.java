/*
 * Serves MyOrderActivity's six order pages, in the pager order handlePos and the radio buttons
 * use: 0 Taobao, 1 Pinduoduo, 2 JD, 3 Suning, 4 Vipshop, 5 rights/violation orders. The Suning and
 * Vipshop pages are their platforms' own order fragments; the others are MyPddOrderFragment with
 * the platform it lists passed under "platform" in its arguments.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvemex.shi_niu.ui.sunin.SuNingOrderFragment;
import com.zalvemex.shi_niu.ui.weipinhui.WeiPinHuiOrderFragment;

public class MyOrderViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Platform code of each page that MyPddOrderFragment shows; null where the page has its own
     * fragment class.
     */
    private static final String[] PLATFORMS = {"tb", "pdd", "jd", null, null, "weiquan"};

    public MyOrderViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 3) {
            return new SuNingOrderFragment();
        }
        if (position == 4) {
            return new WeiPinHuiOrderFragment();
        }
        MyPddOrderFragment fragment = new MyPddOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("platform", PLATFORMS[position]);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return PLATFORMS.length;
    }
}
