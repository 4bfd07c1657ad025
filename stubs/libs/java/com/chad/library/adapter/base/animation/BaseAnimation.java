/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x: the animators a row plays the first time it
 * comes into view, handed to BaseQuickAdapter.openLoadAnimation.
 */
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
