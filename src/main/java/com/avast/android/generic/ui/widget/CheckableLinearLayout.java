package com.avast.android.generic.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A checkable linear layout. Setting its checked state also sets the same state on all of its child views that
 * implement the Checkable interface.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {

	public CheckableLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/*
	 * The LinearLayout(Context context, AttributeSet attrs, int defStyle) constructor has been added to the public API
	 * in API 11 Placed the annotation here to supress lint warnings
	 */
	@SuppressLint("NewApi")
	public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private static final int[] CHECKED_STATE_SET = {
		android.R.attr.state_checked
	};

	private boolean checked = false;

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;

		refreshDrawableState();

		final int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (child instanceof Checkable) {
				((Checkable)child).setChecked(checked);
			}
		}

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
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (checked) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

}
