/*
 * 9.9 free-shipping list (event 10001): two tabs over a pager of BkbAndSbkbFragment pages, the
 * 9块9 cards (type "1") and the 18块8 cards (type "2"), kept in step both ways. With the "flag"
 * extra 1 (opened from a push) going back opens MainActivity in a new task first.
 */
package com.zalvemex.shi_niu.ui.bkb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.MainActivity;

/**
 * The pushFlag field is read once from the intent in initView and checked only in onBackPressed,
 * so it decides what going back does for the whole life of the page.
 */
public class BkbAndSbkbActivity extends BaseActivity {

    private int pushFlag;

    @Override
    public int getLayoutID() {
        return R.layout.activity_ju_hua_suan;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        pushFlag = getIntent().getIntExtra("flag", 0);
        final SegmentTabLayout tab = findViewById(R.id.tab);
        final ViewPager viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed rather than calling finish directly,
                // so the arrow and the system back key both take the same push-aware path.
                onBackPressed();
            }
        });

        final String[] tabNames = {"9块9", "18块8"};
        // The adapter creates each page in getItem with a "type" argument picked by position:
        // position 0 gets "1" (9块9) and position 1 gets "2" (18块8). The fragment manager calls
        // getItem only when it has no page for that position yet.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                BkbAndSbkbFragment fragment = new BkbAndSbkbFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", position == 0 ? "1" : "2");
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                // The page count comes from the same tabNames array as setTabData, so the tab
                // strip and the pager always have the same number of entries.
                return tabNames.length;
            }
        });
        tab.setTabData(tabNames);
        // A tab tap moves the pager here, and the page listener below moves the tab when the user
        // swipes, so each side follows the other.
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tab.setCurrentTab(position);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (1 == pushFlag) {
            // When the page was opened from a push (flag 1), MainActivity is started in a new task
            // first, and then the page finishes in both cases.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }
}
