/*
 * Gives one JhsItemFragment page per tab. The tab name is the page title, and the id at the same
 * index is passed to that page as "cid".
 */
package com.zalvemex.shi_niu.ui.ju_hua_suan;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalvemex.shi_niu.base.BaseFragment;

public class JhsViewPagerAdapter extends BaseFragmentPagerAdapter {

  /**
   * Overwritten on every getItem call, so it holds only the most recently created page.
   */
  private BaseFragment fragment;
  private String[] tabIds, tabNames;

  public JhsViewPagerAdapter(FragmentManager fm, String[] names, String[] ids) {
    super(fm);

    tabNames = names;
    tabIds = ids;
  }

  @Override
  public Fragment getItem(int position) {
    Bundle bundle;
    fragment = new JhsItemFragment();
    bundle = new Bundle();
    // getCount uses tabNames, so ids must have at least as many entries as names, or this index
    // fails.
    bundle.putString("cid", tabIds[position]);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getCount() {
    // The page count comes from the names, not the ids.
    return tabNames.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return tabNames[position];
  }

}
