/*
 * Contract exposing each page's CardView, the page count and a base elevation.
 */
package com.zalvemex.shi_niu.ui.miao_miao_shuo;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 5;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
