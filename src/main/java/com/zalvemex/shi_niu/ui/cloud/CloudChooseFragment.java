/*
 * Sets up the cloud goods screen: a tab strip and pager whose page titles come from
 * R.array.tag_cloud, with a search row that is visible only on the first page. While the pager
 * selects page 1 or page 2, it posts CloudFreshWaiting(true) or CloudFreshDone(true) on the
 * default EventBus for those pages to react to. Pressing the keyboard's search action posts a
 * CloudSearch with the trimmed text. The pages and the tab strip share the same title array, so
 * each tab matches its page.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.CloudSearch;
import com.zalvemex.shi_niu.bean.cloud.CloudFreshDone;
import com.zalvemex.shi_niu.bean.cloud.CloudFreshWaiting;
import com.zalvemex.shi_niu.ui.view.HomeTabLayout;

import org.greenrobot.eventbus.EventBus;

public class CloudChooseFragment extends BaseFragment {
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.et_search)
    AutoCompleteTextView etSearch;
    @BindView(R.id.tab_home)
    HomeTabLayout tabHome;
    @BindView(R.id.viewpager)
    ViewPager vpHome;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    private String[] tabNames;
    private HomeCloudGoodsAdapter mHomeCloudGoodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloud_choose;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        // The title array sets both how many pages the adapter makes and the tab labels.
        tabNames = getResources().getStringArray(R.array.tag_cloud);
        mHomeCloudGoodsAdapter = new HomeCloudGoodsAdapter(getChildFragmentManager(), tabNames);
        vpHome.setAdapter(mHomeCloudGoodsAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching among nearby
        // tabs does not rebuild them.
        vpHome.setOffscreenPageLimit(3);
        tabHome.setViewPager(vpHome, tabNames);
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Shows the search row on page 0 and hides it on any other page, including pages
                // past index 2 that the switch below does not handle.
                if (position == 0) {
                    rlSearch.setVisibility(View.VISIBLE);
                } else {
                    rlSearch.setVisibility(View.GONE);
                }
                // onPageScrolled fires many times during a single drag, with position as the
                // leftmost visible page. The refresh events are posted from onPageSelected so
                // they go out once per page change.
                switch (position) {
                    case 0:
                        rlSearch.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        rlSearch.setVisibility(View.GONE);
                        break;
                    case 2:
                        rlSearch.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 1:
                        EventBus.getDefault().post(new CloudFreshWaiting(true));
                        break;
                    case 2:
                        EventBus.getDefault().post(new CloudFreshDone(true));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action posts; the trimmed keyword is sent even if it is empty.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etSearch.getText().toString().trim();
                    EventBus.getDefault().post(new CloudSearch(keyword));
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }

    @OnClick(R.id.iv_clean)
    public void onViewClicked() {
    }
}
