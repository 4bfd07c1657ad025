/*
 * Banner that clips its own drawing to a rounded rectangle matching its last laid-out size.
 * onLayout records the width and height, and onDraw builds a path from them and the corner radii,
 * then clips the canvas before the Banner draws.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class Sn_banner extends Banner {
    /**
     * Eight radii, an x and y pair for each corner. dip2px(0) is 0, so the clip is a plain
     * rectangle. Field initializers run after super returns, so getResources is usable here.
     */
    private  float[] rids={ dip2px(0), dip2px(0), dip2px(0),dip2px(0),
            dip2px(0), dip2px(0), dip2px(0), dip2px(0)
    };
    private int width;
    private int height;

    public Sn_banner(Context context) {
        super(context);
    }
    public Sn_banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public Sn_banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //获取控件的宽和高
        width=getWidth();
        height=getHeight();

    }
    @Override
    protected void onDraw(Canvas canvas) {
        Path path= new Path();

        path.addRoundRect(new RectF(0, 0, width, height), rids, Path.Direction.CW);

        canvas.clipPath(path);
        super.onDraw(canvas);

    }
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 1.5 dp at density 3 gives 4.5 + 0.5 = 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

}
