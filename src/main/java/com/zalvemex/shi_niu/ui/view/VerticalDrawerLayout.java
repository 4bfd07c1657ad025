/*
 * A drawer that slides down from the top over the content, used for the price-range filter panel
 * of the search result lists. Its last child is the drawer, the children before it are the
 * content. openDrawerView slides the drawer in, closeDrawer slides it out again; a tap on the
 * content below an open drawer closes it. A DrawerListener hears the slide progress (0 closed .. 1
 * open), the opened and closed states and the idle/settling state changes.
 */
package com.zalvemex.shi_niu.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class VerticalDrawerLayout extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;
    private static final int DURATION = 250;

    private View drawerView;
    private DrawerListener drawerListener;
    private ValueAnimator animator;
    private boolean open;

    public VerticalDrawerLayout(Context context) {
        this(context, null);
    }

    public VerticalDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            drawerView = getChildAt(getChildCount() - 1);
            drawerView.setVisibility(View.GONE);
        }
    }

    public void setDrawerListener(DrawerListener listener) {
        drawerListener = listener;
    }

    public boolean isDrawerOpen() {
        return open;
    }

    public void openDrawerView() {
        if (drawerView == null || open) {
            return;
        }
        open = true;
        drawerView.setVisibility(View.VISIBLE);
        slide(0f, 1f);
    }

    public void closeDrawer() {
        if (drawerView == null || !open) {
            return;
        }
        open = false;
        slide(1f, 0f);
    }

    /**
     * Moves the drawer between fully hidden above the top edge (0) and fully shown (1).
     */
    private void slide(float from, float to) {
        if (animator != null) {
            animator.cancel();
        }
        if (drawerListener != null) {
            drawerListener.onDrawerStateChanged(STATE_SETTLING);
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float percent = (float) animation.getAnimatedValue();
                drawerView.setTranslationY(-drawerView.getHeight() * (1 - percent));
                if (drawerListener != null) {
                    drawerListener.onDrawerSlide(drawerView, percent);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                if (!open) {
                    drawerView.setVisibility(View.GONE);
                }
                if (drawerListener != null) {
                    drawerListener.onDrawerStateChanged(STATE_IDLE);
                    if (open) {
                        drawerListener.onDrawerOpened(drawerView);
                    } else {
                        drawerListener.onDrawerClosed(drawerView);
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * While the drawer is open, a touch on the content below it closes the drawer and goes no
     * further.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (open && ev.getAction() == MotionEvent.ACTION_DOWN && ev.getY() > drawerView.getBottom()) {
            closeDrawer();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return open || super.onTouchEvent(event);
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }
}
