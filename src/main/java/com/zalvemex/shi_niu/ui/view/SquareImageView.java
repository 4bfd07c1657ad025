/*
 * Image view that always measures itself square, with the side length set by the width constraint
 * while the height constraint is ignored.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * For example, a match_parent width inside a 300px-wide parent gives an exact 300 spec for
     * both sides, so the view measures 300 by 300 whatever its layout height says.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // height follows the width spec so the view stays square
        super.onMeasure(widthMeasureSpec,widthMeasureSpec);
    }
}
