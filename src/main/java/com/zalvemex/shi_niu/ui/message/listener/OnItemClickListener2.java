/*
 * Tap callback for nested lists, giving the view plus parent and child indexes.
 */
package com.zalvemex.shi_niu.ui.message.listener;

import android.view.View;

public interface OnItemClickListener2 {
    void onItemClick(View view, int parentPosition, int childPosition);
}
