/*
 * Makes the pages of the login screen's pager: page 0 logs in with phone and password, page 1
 * with phone and an SMS code (which also signs a new phone up).
 */
package com.zalvemex.shi_niu.ui.login_and_register;

import com.zalvemex.shi_niu.base.BaseFragment;

public class LoginPasswordAndMsgFragmentFactory {

    public static BaseFragment createFragment(int position) {
        if (position == 0) {
            return new LoginPasswordFragment();
        }
        return new LoginMsgFragment();
    }
}
