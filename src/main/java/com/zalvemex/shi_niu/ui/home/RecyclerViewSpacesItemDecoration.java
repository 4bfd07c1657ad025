/*
 * Adds a fixed 2.5dp gap on every side of each RecyclerView item, so neighbouring items end up 5dp
 * apart and the list's outer edges get 2.5dp.
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.utils.Utils;

class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration{
    private Context mContext;
    public RecyclerViewSpacesItemDecoration(Context context) {
        mContext = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Utils.dp2pxF converts the dp value for this context's screen density. The same value is
        // used on all four sides.
        outRect.top = Utils.dp2pxF(mContext, 2.5f);
        outRect.left = Utils.dp2pxF(mContext, 2.5f);
        outRect.right = Utils.dp2pxF(mContext, 2.5f);
        outRect.bottom = Utils.dp2pxF(mContext, 2.5f);
    }
}
