package com.avast.android.generic.ui.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wraps a text view to fold it away and unfold it to the height its text needs.
 */
public class TextViewWrapper {

	private final TextView view;

	public TextViewWrapper(TextView view) {
		this.view = view;
	}

	public boolean isUnfolded() {
		return view.getVisibility() == View.VISIBLE;
	}

	public void setUnfolded(boolean unfolded) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params != null) {
			params.height = unfolded ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
			view.setLayoutParams(params);
		}
		view.setVisibility(unfolded ? View.VISIBLE : View.GONE);
	}
}
