/*
 * Shows two search result tabs for one keyword. initView creates a SearchResultDelFragment and a
 * SearchResultQwFragment, passes the same keyword and their tab titles to both, hands the pair to
 * a pager adapter, and links the tab strip to the pager. Create the fragment through getInstance
 * so keyWord is set before initView runs.
 */
package com.zalvemex.shi_niu.ui.home.search;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.ui.home.adapter.MyPagerAdapter;
import com.zalvemex.shi_niu.ui.view.MySearchSlidingTabLayout;

import java.util.ArrayList;

public class SearchResultTaoBaoFragment extends BaseFragment {

    /**
     * Both fields are set only by getInstance. keyWord is passed to both child pages, and mTitle
     * is stored but not read in this class.
     */
    String mTitle = "";
    String keyWord = "";
    @BindView(R.id.vp_base)
    ViewPager vpBasePage;
    @BindView(R.id.tab_layout)
    MySearchSlidingTabLayout tabLayout;
    private MyPagerAdapter mAdapter;
    /**
     * Index 0 and index 1 must match the order in which initView adds the fragments, and they are
     * the page numbers jumpToPage accepts.
     */
    private final String[] mTitles = {
            "搜大额", "搜全网"
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static SearchResultTaoBaoFragment getInstance(String title, String keyWord) {
        SearchResultTaoBaoFragment fragment = new SearchResultTaoBaoFragment();
        fragment.mTitle = title;
        fragment.keyWord = keyWord;
        return fragment;
    }

    @Override
    protected void initView(View v) {
        mFragments.add(SearchResultDelFragment.getInstance(mTitles[0], keyWord));
        mFragments.add(SearchResultQwFragment.getInstance(mTitles[1], keyWord));
        // The child fragment manager is used because the two pages are nested inside this
        // fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        vpBasePage.setAdapter(mAdapter);
        tabLayout.setViewPager(vpBasePage);
        tabLayout.initTextColor();

    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result_tb;
    }

    /**
     * Use i = 0 for the first tab and i = 1 for the second. vpBasePage is null until the view
     * binding has run, so calling this earlier throws.
     */
    public void jumpToPage(int i) {
        vpBasePage.setCurrentItem(i);
    }
}
