/*
 * A RelativeLayout that keeps its own checked flag and exposes it as the checked drawable state,
 * so state-based backgrounds can react to it. Unlike CheckableLinearLayout, it does not pass the
 * state on to its children.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

/**
 * A checkable relative layout
 */
public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

	public CheckableRelativeLayout(Context context) {
		super(context);
	}

	public CheckableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private static final int[] CHECKED_STATE_SET = {
		android.R.attr.state_checked
	};

	private boolean checked = false;

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;

		// Makes onCreateDrawableState run again, so the drawable picks up the new flag.
		refreshDrawableState();
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// Reserves one extra slot so state_checked can be merged into the array without running
		// out of room.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (checked) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

}
