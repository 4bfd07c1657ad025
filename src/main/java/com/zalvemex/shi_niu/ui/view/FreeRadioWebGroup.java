/*
 * Lets the group be dragged by touch inside its parent, snap sideways to the nearer side when
 * released, and report short taps on the EventBus. Flags and the starting vertical fraction come
 * from styled attributes in init. onSizeChanged then works out the allowed margin range from the
 * parent's measured size, paddings and this view's margins, and places the view.
 * dispatchTouchEvent moves the view by changing its MarginLayoutParams. On release it animates
 * leftMargin through the Wrapper class and records the chosen side in viewPosition.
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

public class FreeRadioWebGroup extends RelativeLayout {
    // 定义控件可移动的范围：矩形
    private int maxLeftMargin, maxTopMargin, minLeftMargin, minTopMargin, currentTop, currentLeft, rightDistance, bottomDistance, viewWidth, viewHight, parentWidth, parentHeight, leftPadding, topPadding, mleftMargin;
    /**
     * Raw screen position of the previous touch event; each MOVE adds only the difference since
     * that event, then stores the new position.
     */
    private float currentX, currentY;
    private boolean autoBack, moveable;
    /**
     * startX/startY hold the margins at ACTION_DOWN and EndX/EndY the margins at ACTION_UP; the
     * click test compares the two.
     */
    private double left, top, startX = 0, startY = 0, EndX = 0, EndY = 0, endTime = 0;

    /**
     * Read from the styled attributes and sent in every ClickEvent this view posts.
     */
    private String page;
    //左还是右
    private String viewPosition = "right";
    private ObjectAnimator snapAnimator;
    private boolean minMarginsSet;

    public FreeRadioWebGroup(Context context) {
        this(context, null);
    }

    public FreeRadioWebGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    /**
     * Attributes are read by index; moveable and autoBack default to false, so without them the
     * view neither drags nor snaps, and top is a fraction of the parent height.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.free);
        // free 样式属性下标
        moveable = typedArray.getBoolean(3, false);
        autoBack = typedArray.getBoolean(0, false);
        left = typedArray.getFloat(1, 0f);
        top = typedArray.getFloat(6, 0f);
        page = typedArray.getString(4);
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Needs the parent already measured and MarginLayoutParams on this view, and the bounds
        // are recomputed on every size change.
        if (moveable) {
            ViewGroup onMove = (ViewGroup) this.getParent(); // 控件所在窗体
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
            //获取控件宽高
            viewWidth = this.getRight() - this.getLeft();
            viewHight = this.getBottom() - this.getTop();
            // 获取父控件宽高
            parentWidth = onMove.getMeasuredWidth();
            parentHeight = onMove.getMeasuredHeight();
            //设置左可移动范围
            if (!minMarginsSet) {
                minLeftMargin = mlp.leftMargin;
            }
            leftPadding = onMove.getPaddingLeft();
            rightDistance = mlp.rightMargin + onMove.getPaddingRight();
            // With parent width 1080, view width 200 and no paddings or margins, maxLeftMargin is
            // 1080 - 0 - 200 - 0 = 880.
            maxLeftMargin = parentWidth - rightDistance - viewWidth - leftPadding;

            //设置上下可移动范围
            if (!minMarginsSet) {
                minTopMargin = mlp.topMargin;
                minMarginsSet = true;
            }
            topPadding = onMove.getPaddingTop();
            bottomDistance = mlp.bottomMargin + onMove.getPaddingBottom();

            maxTopMargin = parentHeight - bottomDistance - viewHight - topPadding;

            //设置位置
            ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
            // Starts at the right edge, matching the default viewPosition, and at top as a
            // fraction of the height, e.g. 0.5 * 1920 = 960.
            mLayoutParams.leftMargin = maxLeftMargin;
            mLayoutParams.topMargin = (int) (parentHeight * top);

            requestLayout();
        }

    }

    /**
     * Always returns true and never calls super, so child views get no touches this way and the
     * whole group handles the gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 获取点击事件坐标
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (moveable) {
                    if (snapAnimator != null) {
                        snapAnimator.cancel();
                    }
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
                    currentX = event.getRawX();
                    currentY = event.getRawY();
                    // Starts from the current margins, so a drag continues from wherever the last
                    // snap left the view.
                    currentLeft = mlp.leftMargin;
                    currentTop = mlp.topMargin;
                    // 赋值
                    startX = currentLeft;
                    startY = currentTop;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (moveable) {
                    // 获取移动后的坐标
                    currentLeft += event.getRawX() - currentX;
                    currentTop += event.getRawY() - currentY;
                    // 设定控件可移动范围，用于限制
                    if (currentLeft < minLeftMargin) {
                        currentLeft = minLeftMargin;
                    }
                    // Clamping, e.g. currentLeft 870 plus a 30 px move gives 900, and 900 + 200 >
                    // 1080 resets it to 880.
                    if (currentLeft + leftPadding + viewWidth + rightDistance > parentWidth) {
                        currentLeft = maxLeftMargin;
                    }
                    //上下边可拖动范围
                    if (currentTop < minTopMargin) {
                        currentTop = minTopMargin;
                    }
                    if (currentTop + topPadding + viewHight + bottomDistance > parentHeight) {
                        currentTop = maxTopMargin;
                    }
                    // 重新设置控件摆放位置
                    ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    mLayoutParams.leftMargin = currentLeft;
                    mLayoutParams.topMargin = currentTop;
                    // Setting the params again triggers a new layout, so the view follows the
                    // finger on each MOVE.
                    setLayoutParams(mLayoutParams);
                    currentX = event.getRawX();
                    currentY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moveable && autoBack) {
                    endTime = System.currentTimeMillis();
                    // 弹回最接近的边
                    ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    mleftMargin = mLayoutParams.leftMargin;
                    EndX = mLayoutParams.leftMargin;
                    EndY = mLayoutParams.topMargin;

                    // Compares the gap on the left with the gap on the right. With left 300, width
                    // 200 and parent 1080, the right gap is 580, so the view snaps left.
                    if (getLeft() < parentWidth - getLeft() - viewWidth) {
                        // 弹往左边
                        mLayoutParams.leftMargin = minLeftMargin;
                        setViewPosition("left");
                    } else {
                        // 弹往右边
                        mLayoutParams.leftMargin = maxLeftMargin;
                        setViewPosition("right");
                    }
                    // The animator sets leftMargin through Wrapper's getter and setter, moving
                    // from the release margin to the snap target over 500 ms.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofInt(new Wrapper(this), "leftMargin",
                            mleftMargin, mLayoutParams.leftMargin);
                    objectAnimator.setDuration(500);
                    objectAnimator.start();
                    snapAnimator = objectAnimator;
                    // 判断是否是单击事件
                    if (Math.abs(EndY - startY) < 20.0 && Math.abs(EndX - startX) < 20.0) {
                        Utils.showLog("freeRadio", page + "=======");
                        EventBus.getDefault().post(new ClickEvent("clicked", page));
                    }

                    // The break is inside the if; when moveable or autoBack is off, ACTION_UP
                    // falls through to default and nothing happens.
                    break;
                }
            default:
                break;
        }
        return true;
    }

    public String getViewPosition() {
        return viewPosition;
    }

    public void setViewPosition(String viewPosition) {
        this.viewPosition = viewPosition;
    }

    /**
     * Exposes leftMargin as a getter and setter pair for ObjectAnimator; every set asks the target
     * to lay out again.
     */
    class Wrapper {
        private ViewGroup mTarget;

        public Wrapper(ViewGroup target) {
            mTarget = target;
        }

        public int getLeftMargin() {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mTarget
                    .getLayoutParams();
            return marginLayoutParams.leftMargin;
        }

        public void setLeftMargin(int multi) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mTarget
                    .getLayoutParams();
            marginLayoutParams.leftMargin = multi;
            mTarget.requestLayout();
        }
    }
}
