/*
 * Divider lines for a grid list: a line of the given colour between the rows (horizontalSpan
 * thick) and between the columns (verticalSpan thick), each line kept marginSpan short of the
 * cell's edges. showLastLine draws the line under the last row too. Sizes are dimen resources,
 * the colour a colour resource; set them through the Builder.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Offsets reserve a gap to the right of and below each item, and onDraw paints the lines into
 * those same gaps, so lines never cover item content. The column is taken as position % spanCount,
 * so each item is assumed to fill one span.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpan;
    private final int verticalSpan;
    private final int marginSpan;
    private final boolean showLastLine;
    /**
     * Fill paint coloured once from the builder.
     */
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder builder) {
        horizontalSpan = builder.horizontalSpan;
        verticalSpan = builder.verticalSpan;
        marginSpan = builder.marginSpan;
        showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Any manager other than GridLayoutManager counts as one column, which leaves only row lines
     * and no column lines.
     */
    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastRow(int position, int count, int spanCount) {
        // The last row starts at count minus the size of that row: 10 items in 3 columns give 10 -
        // 1 = 9, so only position 9; 9 items give 9 - 3 = 6, so positions 6 to 8.
        int lastRowStart = count - (count % spanCount == 0 ? spanCount : count % spanCount);
        return position >= lastRowStart;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that has no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        int count = state.getItemCount();
        // The last column gets no right gap: with 3 columns, positions 2, 5 and 8.
        int right = (position % spanCount == spanCount - 1) ? 0 : verticalSpan;
        // The bottom gap is dropped only for the last row, and only when showLastLine is off.
        int bottom = (!showLastLine && isLastRow(position, count, spanCount)) ? 0 : horizontalSpan;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = spanCount(parent);
        int count = state.getItemCount();
        // Only attached children are drawn, so the lines move with their items as the list
        // scrolls.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (showLastLine || !isLastRow(position, count, spanCount)) {
                // Fills the bottom gap, shortened by marginSpan at both ends.
                c.drawRect(child.getLeft() + marginSpan, child.getBottom(),
                        child.getRight() - marginSpan, child.getBottom() + horizontalSpan, paint);
            }
            if (position % spanCount != spanCount - 1) {
                // Fills the right gap, shortened by marginSpan at top and bottom.
                c.drawRect(child.getRight(), child.getTop() + marginSpan,
                        child.getRight() + verticalSpan, child.getBottom() - marginSpan, paint);
            }
        }
    }

    /**
     * Sizes left unset stay 0, meaning no gap; an unset colour is 0, which is transparent.
     */
    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int marginSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(@DimenRes int id) {
            // getDimensionPixelSize turns the dimension into whole pixels.
            horizontalSpan = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setVerticalSpan(@DimenRes int id) {
            verticalSpan = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setMarginSpan(@DimenRes int id) {
            marginSpan = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setColorResource(@ColorRes int id) {
            color = ContextCompat.getColor(context, id);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
