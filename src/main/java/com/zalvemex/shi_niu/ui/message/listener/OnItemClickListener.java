/*
 * Callback for a tapped list item, given its view and position.
 */
package com.zalvemex.shi_niu.ui.message.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
