/*
 * Adds horizontal and vertical gaps between RecyclerView items based on each item's adapter
 * position.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 方法描述：设置RecyclerView的item之间的间隔
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private Context mContext;


    public SpaceItemDecoration(Context context, int space) {
        this.space = space;
        this.mContext = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {


        // Even positions get no left inset and odd positions get space. The last branch is reached
        // only for negative positions: NO_POSITION (-1) % 2 is -1, which gives space*2.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = 0;
        } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
            outRect.left = space;
        } else {
            outRect.left = space*2;
        }


        // Positions 0–2 get no top gap. Position 3 and beyond get 10 dp, converted to pixels.
        if (parent.getChildAdapterPosition(view) >= 3) {
            outRect.top = Utils.dp2px(mContext, 10);
        } else {
            outRect.top = 0;
        }
    }
}
