package com.avast.android.generic.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Fades a view in (shown at once, then opaque) or out (transparent, then gone).
 */
public class FadeAnimation extends Animation implements Animation.AnimationListener {

	private final View view;

	private boolean hiding;

	public FadeAnimation(View view) {
		this.view = view;
		setAnimationListener(this);
	}

	/**
	 * @param hiding true to fade the view out, false to fade it in
	 */
	public void setHiding(boolean hiding) {
		this.hiding = hiding;
		if (!hiding) {
			view.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		t.setAlpha(hiding ? 1f - interpolatedTime : interpolatedTime);
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (hiding) {
			view.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
