/*
 * Vertical LinearLayoutManager for the search result lists. Those lists swap their adapter and
 * clear their data while a layout pass may still be pending; the plain manager then throws
 * IndexOutOfBoundsException ("Inconsistency detected"). This one logs that case and skips the pass
 * instead, and the next layout shows the new data.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWrap extends LinearLayoutManager {

    public LinearLayoutManagerWrap(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("LinearLayoutManagerWrap", "layout skipped: " + e.getMessage());
        }
    }
}
