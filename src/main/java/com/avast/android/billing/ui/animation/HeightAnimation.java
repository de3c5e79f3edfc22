package com.avast.android.billing.ui.animation;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

/**
 * An animation that collapses or expands the view to reach the desired height after animation.
 */
public class HeightAnimation extends Animation {

    private final View view;
    private int expandedHeight = -1;
    private final int collapsedHeight;

    private boolean reversed;

    private static final Interpolator forwardInterpolator = new AccelerateInterpolator();
    private static final Interpolator reverseInterpolator = new AccelerateInterpolator();

    /**
     * Create the animation with the view collapsed to zero height.
     * The expanded height is measured when the animation is initialized.
     *
     * @param view view to animate
     */
    public HeightAnimation(View view) {
        this.view = view;

        view.getLayoutParams().height = 0;
        collapsedHeight = 0;
        expandedHeight = -1;

        setDuration(view.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime));

        setFillBefore(true);
        setFillAfter(true);
        setFillEnabled(true);

        setReversed(false);
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;

        if (reversed) {
            setInterpolator(reverseInterpolator);
        } else {
            setInterpolator(forwardInterpolator);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final int height;

        if (!reversed) {
            height = (int)((expandedHeight - collapsedHeight) * interpolatedTime + collapsedHeight);
        } else {
            height = (int)((expandedHeight - collapsedHeight) * (1f - interpolatedTime) + collapsedHeight);
        }

        if (view.getLayoutParams().height != height) {
            view.getLayoutParams().height = height;
            view.requestLayout();
        }
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        // if height wasn't set yet, set it now, with specified width measurement spec
        if (expandedHeight < 0) {
            // measure view with wrap content height
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, View.MeasureSpec.AT_MOST));
            // save height
            expandedHeight = view.getMeasuredHeight();
            // set original height back
            view.getLayoutParams().height = 0;
        }

        super.initialize(width, height, parentWidth, parentHeight);
    }


    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
