/*
 * Base of the special-offer pagers, whose adapter is replaced whenever another category is chosen.
 * It keeps pages as a state adapter does, so the pages of a replaced adapter are removed with it
 * and the new adapter builds its own instead of finding the old ones again.
 */
package com.zalvemex.shi_niu.ui.ju_hua_suan;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
