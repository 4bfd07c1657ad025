/*
 * The gold-bean screen's animation layer, laid over the whole screen: setSize gives the point a
 * reward starts from and the point it flies to (the balance), both inside this layer, and each
 * addHeart sends one gold bean from the first to the second along a curve, fading as it goes;
 * the bean is removed when it lands. getAniView tells where the layer lies on the screen, so that
 * callers can turn a view's screen position into the layer's.
 */
package com.zalvemex.shi_niu.ui.view.gold;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvemex.shi_niu.R;

import java.util.Random;

public class FavorLayout extends RelativeLayout {
    private static final int DURATION = 900;
    private final Random random = new Random();
    private final int beanSize;
    private PointF startPoint = new PointF();
    private PointF endPoint = new PointF();

    public FavorLayout(Context context) {
        this(context, null);
    }

    public FavorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        beanSize = (int) (24 * getResources().getDisplayMetrics().density);
    }

    /** Where this layer lies on the screen. */
    public int[] getAniView() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location;
    }

    /** The centres, inside this layer, that the next beans fly from and to. */
    public void setSize(PointF start, PointF end) {
        startPoint = start;
        endPoint = end;
    }

    public void addHeart() {
        final ImageView bean = new ImageView(getContext());
        bean.setImageResource(R.mipmap.icon_gold_sign);
        addView(bean, new LayoutParams(beanSize, beanSize));
        // One control point off to a random side makes each bean take its own curve.
        PointF control = new PointF((startPoint.x + endPoint.x) / 2 + (random.nextFloat() - 0.5f) * 4 * beanSize,
                Math.min(startPoint.y, endPoint.y) - random.nextFloat() * 2 * beanSize);
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(control), startPoint, endPoint);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                bean.setX(point.x - beanSize / 2f);
                bean.setY(point.y - beanSize / 2f);
                bean.setAlpha(1 - animation.getAnimatedFraction() * 0.6f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(bean);
            }
        });
        animator.start();
    }

    /** A quadratic Bezier curve from the start value to the end value through one control point. */
    private static class BezierEvaluator implements TypeEvaluator<PointF> {
        private final PointF control;

        BezierEvaluator(PointF control) {
            this.control = control;
        }

        @Override
        public PointF evaluate(float t, PointF start, PointF end) {
            float u = 1 - t;
            return new PointF(u * u * start.x + 2 * t * u * control.x + t * t * end.x,
                    u * u * start.y + 2 * t * u * control.y + t * t * end.y);
        }
    }
}
