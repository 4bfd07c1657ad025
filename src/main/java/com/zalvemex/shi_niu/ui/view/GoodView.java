/*
 * The little "like" burst over a tapped icon: show(anchor) pops the set picture (setImage) or text
 * (setTextInfo) just above the anchor, floats it up while it fades, then dismisses itself.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Neither touchable nor focusable, so taps still reach the window below and the popup never takes
 * focus.
 */
public class GoodView extends PopupWindow {

    /**
     * Length in ms of the rise-and-fade; when it ends the popup dismisses itself.
     */
    private static final int DURATION = 800;
    /**
     * How far, in dp, the burst floats up while it fades.
     */
    private static final int RISE = 60;

    /**
     * One TextView holds either the picture or the text; its top padding is the empty space the
     * content rises into.
     */
    private TextView mContent;

    public GoodView(Context context) {
        super(context);
        mContent = new TextView(context);
        mContent.setGravity(Gravity.CENTER);
        // The popup is as tall as the rise, so the content can float up inside it.
        int rise = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RISE, context.getResources().getDisplayMetrics());
        mContent.setPadding(0, rise, 0, 0);
        setContentView(mContent);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent background, so only the content shows.
        setBackgroundDrawable(new ColorDrawable(0));
        setTouchable(false);
        setFocusable(false);
    }

    /**
     * Text is cleared so only the picture shows, and the bottom slot keeps it below the empty rise
     * space.
     */
    public void setImage(Drawable drawable) {
        mContent.setText("");
        mContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
    }

    /**
     * Drops any picture set before; the size is taken in sp.
     */
    public void setTextInfo(String text, int textColor, int textSize) {
        mContent.setCompoundDrawables(null, null, null, null);
        mContent.setText(text);
        mContent.setTextColor(textColor);
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void show(View anchor) {
        // A second show while one is running dismisses the first, so repeated taps restart the
        // burst.
        if (isShowing()) {
            dismiss();
        }
        // Measured with no limit, so the measured height includes the rise padding.
        mContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the popup over the anchor. showAsDropDown puts the popup's top at the anchor's
        // bottom plus offsetY, so subtracting both heights lands its bottom on the anchor's top.
        // An anchor 90x60 with content 30x210 gives offsets 30 and -270.
        int offsetX = (anchor.getWidth() - mContent.getMeasuredWidth()) / 2;
        int offsetY = -anchor.getHeight() - mContent.getMeasuredHeight();
        showAsDropDown(anchor, offsetX, offsetY);

        AnimationSet set = new AnimationSet(true);
        // Moves the content up by exactly its top padding while it fades from 1 to 0; fillAfter
        // keeps it faded until the dismiss.
        set.addAnimation(new TranslateAnimation(0, 0, 0, -mContent.getPaddingTop()));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(DURATION);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted so dismiss runs after onAnimationEnd has returned rather than inside the
                // callback.
                mContent.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mContent.startAnimation(set);
    }
}
