/*
 * Returns a new FaQuanProductFragment on every call; FaQuanItemAdapter uses it to build each page.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import com.zalvemex.shi_niu.base.BaseFragment;

public class FaQuanFragmentCategoryFactory {

    public static BaseFragment createFragment() {

        return new FaQuanProductFragment();
    }
}
