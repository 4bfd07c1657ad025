/*
 * Callback that hands a bottom position, as a string, to whoever registers for it.
 */
package com.zalvemex.shi_niu.ui.home;

public interface OnGetBottomPositionListener {
    public void onGetBottomPosition(String posBottom);
}
