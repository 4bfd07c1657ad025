/*
 * Turns this RelativeLayout, when its moveable attribute is true, into a button the user can drag
 * within its parent. The view starts at the parent's right edge, at a vertical position set as a
 * fraction of the parent's height. Drags rewrite the margins inside bounds that onSizeChanged
 * computes and dispatchTouchEvent enforces. On release with autoBack, the view slides to the
 * closer side edge and records which edge in viewPosition. A release within 20 px of the press
 * point posts a ClickEvent carrying page on the default EventBus. Because super is never called
 * for touches, children never see them.
 */
package com.zalvemex.shi_niu.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.ClickEvent;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class FreeRadioGroupWallet extends RelativeLayout {

    private int mleftMargin;
    private boolean minMarginsSet;
    private double left;
    private double top;
    /**
     * The tag carried by each posted ClickEvent. It stays null when the styled attribute is not
     * set.
     */
    private String page;
    /**
     * 控件是否可以拖动
     */
    private boolean moveable;
    /**
     * 控件拖动结束后是否自动选择最近靠边位置
     */
    private boolean autoBack;
    private int currentTop, currentLeft; // 当前控件左上角的top和left坐标
    private int minLeftMargin, maxLeftMargin; // 最小leftMargin：屏幕边缘，最大leftMargin：屏幕右边减去view的宽
    private int minTopMargin, maxTopMargin; // 最小topMargin，最大topMargin
    private int viewWidth, viewHight; // view的宽和高
    private int parentHeight, parentWidth; // 父控件的宽高
    private float currentX, currentY; // 手指上一次位置在屏幕上的x, y坐标
    private int leftPadding, topPadding, rightDistance, bottomDistance; // 父控件的padding，同时另外增加父容器的leftMargin的右下可移动距离

    /**
     * These are margins rather than finger coordinates: the start values come from ACTION_DOWN and
     * the end values from ACTION_UP before the snap changes leftMargin.
     */
    private double startX = 0, startY = 0;
    private double EndX = 0, EndY = 0;

    private double endTime = 0;
    private ObjectAnimator snapAnimator;
    /**
     * Either "left" or "right". Its initial "right" matches the placement done in onSizeChanged.
     */
    private String viewPosition = "right";

    public FreeRadioGroupWallet(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FreeRadioGroupWallet(Context context) {
        this(context, null);

    }

    private void init(Context context, AttributeSet attrs) {
        // Values are fetched by raw index into R.styleable.free. If attrs is null or an entry is
        // missing, the defaults false, 0 or null are used.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.free);
        moveable = ta.getBoolean(3, false);
        autoBack = ta.getBoolean(0, false);
        left = ta.getFloat(1, 0);
        top = ta.getFloat(6, 0);
        page = ta.getString(4);
        ta.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Without moveable, none of the bounds are set and all touch branches do nothing.
        if (moveable) {
            ViewGroup parent = (ViewGroup) getParent();
            MarginLayoutParams lparams = (MarginLayoutParams) getLayoutParams();
            // 计算一些值
            viewWidth = getRight() - getLeft();
            viewHight = getBottom() - getTop();
            parentWidth = parent.getMeasuredWidth();
            parentHeight = parent.getMeasuredHeight();
            // The minimum margins copy the margins the params hold at the first call. Dragging
            // never goes below them, and a left snap returns to minLeftMargin.
            if (!minMarginsSet) {
                minLeftMargin = lparams.leftMargin;
            }
            leftPadding = parent.getPaddingLeft();
            rightDistance = lparams.rightMargin + parent.getPaddingRight();
            // Example: a 720 px wide parent with 16 px padding on each side, zero margins and a
            // 120 px view gives 720 - 16 - 120 - 16 = 568.
            maxLeftMargin = parentWidth - rightDistance - viewWidth - leftPadding;
            if (!minMarginsSet) {
                minTopMargin = lparams.topMargin;
                minMarginsSet = true;
            }
            topPadding = parent.getPaddingTop();
            bottomDistance = lparams.bottomMargin + parent.getPaddingBottom();
            maxTopMargin = parentHeight - bottomDistance - viewHight - topPadding;
            MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
            //设置位置
            params.leftMargin = maxLeftMargin;
            // Example: top 0.6 with parentHeight 1000 places the view at topMargin 600.
            params.topMargin = (int) (parentHeight * top);
            // The params object was edited directly, so a new layout pass has to be requested
            // here.
            requestLayout();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (moveable) {
                    if (snapAnimator != null) {
                        snapAnimator.cancel();
                    }
                    MarginLayoutParams lparams = (MarginLayoutParams) getLayoutParams();
                    // getRawX and getRawY are screen-based, so the deltas stay correct while the
                    // view moves under the finger.
                    currentX = ev.getRawX();
                    currentY = ev.getRawY();
                    currentLeft = lparams.leftMargin;
                    currentTop = lparams.topMargin;
                    startX = currentLeft;
                    startY = currentTop;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (moveable) {
                    // Only the distance since the last event is added, because currentX and
                    // currentY are updated at the end of this branch.
                    currentLeft = (int) (currentLeft + (ev.getRawX() - currentX));
                    currentTop = (int) (currentTop + (ev.getRawY() - currentY));
                    // The clamped values replace currentLeft and currentTop, so dragging past an
                    // edge does not accumulate hidden overshoot. Example: with minTopMargin 0, a
                    // currentTop of -30 becomes 0.
                    int left = currentLeft < minLeftMargin ? minLeftMargin : currentLeft;
                    left = left + leftPadding + viewWidth + rightDistance > parentWidth ? maxLeftMargin : left;
                    currentLeft = left;
                    int top = currentTop < minTopMargin ? minTopMargin : currentTop;
                    top = top + topPadding + viewHight + bottomDistance > parentHeight ? maxTopMargin : top;
                    currentTop = top;
                    MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
                    layoutParams.leftMargin = currentLeft;
                    layoutParams.topMargin = currentTop;
                    // setLayoutParams applies the new margins and triggers a relayout on every
                    // move.
                    setLayoutParams(layoutParams);
                    currentX = ev.getRawX();
                    currentY = ev.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moveable && autoBack) {
                    endTime = System.currentTimeMillis();
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    int start = lp.leftMargin;
                    EndX = lp.leftMargin;
                    EndY = lp.topMargin;
                    // This compares the view's left gap with its right gap, using getLeft() from
                    // the last layout. Example: getLeft 500 with parentWidth 720 and viewWidth 120
                    // leaves a right gap of 100, so the view snaps right.
                    if (getLeft() < parentWidth - getLeft() - viewWidth) {
                        lp.leftMargin = minLeftMargin;
                        setViewPosition("left");
                    } else {
                        lp.leftMargin = maxLeftMargin;
                        setViewPosition("right");
                    }
                    // The property name "leftMargin" makes ObjectAnimator call
                    // Wrapper.setLeftMargin. The animation runs from the pre-snap margin to the
                    // target over 500 ms.
                    ObjectAnimator animator = ObjectAnimator.ofInt(new Wrapper(this), "leftMargin",
                            start, lp.leftMargin);
                    animator.setDuration(500);
                    animator.start();
                    snapAnimator = animator;

                    //实现点击
                    if (Math.abs(EndY - startY) < 20 && Math.abs(EndX - startX) < 20) {
                        Utils.showLog("freeRadio", page + "=======");
                        EventBus.getDefault().post(new ClickEvent("clicked", page));
                    }
                }
                break;
        }
        // Every event is consumed, so the whole gesture keeps coming here.
        return true;
    }

    /**
     * Wraps the view so the animator can read and write leftMargin. Each write requests layout so
     * the slide is visible frame by frame.
     */
    class Wrapper {
        private ViewGroup mTarget;

        public Wrapper(ViewGroup target) {
            this.mTarget = target;
        }

        public int getLeftMargin() {
            return ((ViewGroup.MarginLayoutParams) mTarget.getLayoutParams()).leftMargin;
        }

        public void setLeftMargin(int leftMargin) {
            ((ViewGroup.MarginLayoutParams) mTarget.getLayoutParams()).leftMargin = leftMargin;
            mTarget.requestLayout();
        }
    }

    /**
     * Returns the edge chosen by the most recent autoBack release, or "right" before any release.
     */
    public String getViewPosition() {
        return viewPosition;
    }

    public void setViewPosition(String viewPosition) {
        this.viewPosition = viewPosition;
    }


}
