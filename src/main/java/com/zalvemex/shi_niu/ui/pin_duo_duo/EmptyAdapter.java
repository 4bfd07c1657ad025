/*
 * Supplies a pager with one new EmptyFragment per tab name. The names only fix the page count and
 * are never shown.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class EmptyAdapter extends FragmentPagerAdapter {
    private String[] tabNames;

    public EmptyAdapter(@NonNull FragmentManager fm, String[] stringsTest) {
        super(fm);
        tabNames = stringsTest;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is returned for every position, so all pages are the same.
        return new EmptyFragment();
    }

    @Override
    public int getCount() {
        // The page count is the length of the array passed in.
        return tabNames.length;
    }
}
