/*
 * Grows a view from zero to a fixed height over the animation, then hands the height back to
 * wrap-content on the last frame. Each frame writes the new height into the shared layout params
 * and asks the view to lay out again.
 */
package com.avast.android.billing.v2.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

 class ExpandAnimation extends Animation {
    final View view;
    final int startHeight;
    final ViewGroup.LayoutParams params;
    final PurchaseFragment fragment;

     ExpandAnimation(PurchaseFragment fragment, ViewGroup.LayoutParams params, int startHeight, View view) {
        this.fragment = fragment;
        this.params = params;
        this.startHeight = startHeight;
        this.view = view;
    }

    /**
     * Height is startHeight times progress, truncated. With startHeight 200 at time 0.5 the view
     * is 100 px tall; at exactly 1 it switches to WRAP_CONTENT so later content can still resize
     * it.
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        //calculate transformation
        params.height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (startHeight * interpolatedTime);
        // Without this the params change would not show until some other layout pass happened.
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    @Override
    public Interpolator getInterpolator() {
        return new DecelerateInterpolator();
    }
}
