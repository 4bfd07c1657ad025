/*
 * Stand-in for BasePopup 2.x (razerdp.basepopup): a popup over android.widget.PopupWindow. The
 * constructor asks the subclass for its content (onCreateContentView), so the subclass's views
 * exist before it is shown. Shown, the popup covers the window with its background colour and
 * places the content under the anchor view (showPopupWindow(View)) or, without one, by the
 * popup gravity (centre by default). A tap beside the content dismisses it. The subclass's show
 * and dismiss animations play on the content.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    /** How the popup gravity is read against an anchor: beside it, or aligned with its side. */
    public enum GravityMode {
        RELATIVE_TO_ANCHOR,
        ALIGN_TO_ANCHOR_SIDE
    }

    /** Told when the popup has gone, whatever closed it. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    private final Context context;
    private final Container container;
    private final View contentView;
    private final PopupWindow popupWindow;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int backgroundColor = 0x8f000000;
    private GravityMode gravityMode = GravityMode.RELATIVE_TO_ANCHOR;
    private int popupGravity = Gravity.NO_GRAVITY;
    private View anchor;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        container = new Container(context);
        contentView = onCreateContentView();
        if (contentView != null) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            container.addView(contentView, new FrameLayout.LayoutParams(
                    lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
            contentView.setClickable(true);
        }
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
    }

    /** The popup's content, usually createPopupById(layout). */
    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** The activity the popup belongs to (callers hand it to APIs that need an Activity). */
    public Activity getContext() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    public View createPopupById(int layoutId) {
        // Inflated against a frame so the root keeps the width and height its XML gives.
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public BasePopupWindow setBackgroundColor(int color) {
        backgroundColor = color;
        container.setBackgroundColor(color);
        return this;
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int popupGravity) {
        this.gravityMode = mode;
        this.popupGravity = popupGravity;
        return this;
    }

    public BasePopupWindow setAdjustInputMethod(boolean needAdjust) {
        popupWindow.setSoftInputMode(needAdjust
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showPopupWindow() {
        show(null);
    }

    public void showPopupWindow(View anchorView) {
        show(anchorView);
    }

    private void show(View anchorView) {
        if (popupWindow.isShowing() || contentView == null) {
            return;
        }
        View root = rootView(anchorView);
        if (root == null) {
            return;
        }
        anchor = anchorView;
        dismissing = false;
        container.setBackgroundColor(backgroundColor);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.gravity = anchorView == null
                ? (popupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : popupGravity)
                : Gravity.TOP | Gravity.START;
        contentView.setLayoutParams(lp);
        popupWindow.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    private View rootView(View anchorView) {
        if (anchorView != null) {
            return anchorView.getRootView();
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity && ((Activity) c).getWindow() != null) {
            return ((Activity) c).getWindow().getDecorView();
        }
        return null;
    }

    /** Plays the dismiss animation, if any, then closes. */
    public void dismiss() {
        if (!popupWindow.isShowing() || dismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            popupWindow.dismiss();
            return;
        }
        dismissing = true;
        animation.setFillAfter(true);
        contentView.startAnimation(animation);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissing = false;
                contentView.clearAnimation();
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }, animation.getDuration());
    }

    /** The full-window frame; beside an anchor it places the content by the anchor's place on screen. */
    private class Container extends FrameLayout {
        Container(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (anchor == null || contentView == null || contentView.getParent() != this) {
                return;
            }
            int[] own = new int[2];
            int[] at = new int[2];
            getLocationOnScreen(own);
            anchor.getLocationOnScreen(at);
            int anchorTop = at[1] - own[1];
            int anchorBottom = anchorTop + anchor.getHeight();
            int height = contentView.getMeasuredHeight();
            int y;
            int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (gravityMode == GravityMode.ALIGN_TO_ANCHOR_SIDE) {
                y = vertical == Gravity.BOTTOM ? anchorBottom - height : anchorTop;
            } else {
                y = vertical == Gravity.TOP ? anchorTop - height : anchorBottom;
            }
            int x = contentView.getMeasuredWidth() >= getWidth() ? 0 : Math.max(0, at[0] - own[0]);
            contentView.layout(x, y, x + contentView.getMeasuredWidth(), y + height);
        }
    }
}
