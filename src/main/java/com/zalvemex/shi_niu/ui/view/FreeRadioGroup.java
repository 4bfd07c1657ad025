/*
 * When its moveable attribute is set, this RelativeLayout becomes a floating button the user can
 * drag inside its parent. onSizeChanged computes the drag bounds from the parent's size, its
 * padding and this view's margins, then places the view at the parent's right edge.
 * dispatchTouchEvent moves the view by rewriting leftMargin and topMargin. On release with
 * autoBack set, it animates to the nearer side edge. If the finger moved under 20 px on both axes,
 * it also posts a ClickEvent tagged with page through EventBus. Touches are never passed to super,
 * so child views receive none.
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

public class FreeRadioGroup extends RelativeLayout {

    private int mleftMargin;
    private boolean minMarginsSet;
    private double left;
    private double top;
    /**
     * Sent inside every ClickEvent so subscribers can tell which instance was tapped. It is null
     * when the attribute is absent.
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
     * startX and startY hold the margins at ACTION_DOWN. EndX and EndY hold the margins at
     * ACTION_UP, taken before snapping. Their difference decides whether a release counts as a
     * click.
     */
    private double startX = 0, startY = 0;
    private double EndX = 0, EndY = 0;

    private double endTime = 0;
    /**
     * Holds "left" or "right". It starts as "right" because onSizeChanged first places the view
     * against the right edge.
     */
    private String viewPosition = "right";
    private ObjectAnimator snapAnimator;

    public FreeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FreeRadioGroup(Context context) {
        this(context, null);

    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by raw index from R.styleable.free. With a null attrs, or an
        // attribute that is missing, the defaults false, 0 and null apply.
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
        // Bounds are only computed when moveable. Otherwise they stay 0, and every touch branch
        // below is skipped as well.
        if (moveable) {
            ViewGroup parent = (ViewGroup) getParent();
            MarginLayoutParams lparams = (MarginLayoutParams) getLayoutParams();
            // 计算一些值
            viewWidth = getRight() - getLeft();
            viewHight = getBottom() - getTop();
            parentWidth = parent.getMeasuredWidth();
            parentHeight = parent.getMeasuredHeight();
            // The minimum margins are the layout params' margins at the first call. The
            // clamps in ACTION_MOVE and the left snap target depend on them.
            if (!minMarginsSet) {
                minLeftMargin = lparams.leftMargin;
            }
            leftPadding = parent.getPaddingLeft();
            rightDistance = lparams.rightMargin + parent.getPaddingRight();
            // Example: parentWidth 1080, viewWidth 200 and zero padding and margins give
            // maxLeftMargin 880.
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
            // top is a fraction of the parent height. For example, 0.25 with parentHeight 1600
            // gives topMargin 400.
            params.topMargin = (int) (parentHeight * top);
            // The params were changed in place rather than through setLayoutParams, so a layout
            // pass has to be requested explicitly.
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
                    // Raw screen coordinates are used so that each delta does not shift as the
                    // view itself moves under the finger.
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
                    // Only the movement since the previous event is added, because currentX and
                    // currentY are refreshed at the end of this branch.
                    currentLeft = (int) (currentLeft + (ev.getRawX() - currentX));
                    currentTop = (int) (currentTop + (ev.getRawY() - currentY));
                    // Both axes are clamped, and the result is written back into currentLeft and
                    // currentTop so an overshoot does not build up. Example: with maxLeftMargin
                    // 880 and viewWidth 200 in a 1080 px parent, currentLeft 950 gives 950 + 200 >
                    // 1080, so it becomes 880.
                    int left = currentLeft < minLeftMargin ? minLeftMargin : currentLeft;
                    left = left + leftPadding + viewWidth + rightDistance > parentWidth ? maxLeftMargin : left;
                    currentLeft = left;
                    int top = currentTop < minTopMargin ? minTopMargin : currentTop;
                    top = top + topPadding + viewHight + bottomDistance > parentHeight ? maxTopMargin : top;
                    currentTop = top;
                    MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
                    layoutParams.leftMargin = currentLeft;
                    layoutParams.topMargin = currentTop;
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
                    // getLeft() comes from the last layout pass. The view snaps left when the left
                    // gap is the smaller one. Example: getLeft 300, parentWidth 1080 and viewWidth
                    // 200 give a right gap of 580, so the view goes left.
                    if (getLeft() < parentWidth - getLeft() - viewWidth) {
                        lp.leftMargin = minLeftMargin;
                        setViewPosition("left");
                    } else {
                        lp.leftMargin = maxLeftMargin;
                        setViewPosition("right");
                    }
                    // ObjectAnimator finds Wrapper.setLeftMargin by the property name. Although
                    // lp.leftMargin already holds the target, the animator writes values from
                    // start up to that target over 500 ms.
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
        // Every event is reported as handled, so this view keeps receiving the rest of each
        // gesture.
        return true;
    }

    /**
     * Exposes leftMargin as a getter and setter pair so the animator can drive it. Each set calls
     * requestLayout so the new margin takes effect frame by frame.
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
     * Reports the edge chosen by the last autoBack snap.
     */
    public String getViewPosition() {
        return viewPosition;
    }

    public void setViewPosition(String viewPosition) {
        this.viewPosition = viewPosition;
    }


}
