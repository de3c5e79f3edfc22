package com.avast.android.generic.ui;

import android.view.View;
import android.widget.TextView;

import com.avast.android.generic.ui.util.TextViewWrapper;

/**
 * Shows or hides the hint of the password dialog, the link saying what its next tap does.
 */
class HintClickListener implements View.OnClickListener {

	final ChangePasswordDialog dialog;
	final TextViewWrapper wrapper;
	final TextView hintView;
	final TextView linkView;
	final CharSequence hideText;
	final CharSequence showText;

	HintClickListener(ChangePasswordDialog dialog, TextViewWrapper wrapper, TextView hintView, TextView linkView,
			CharSequence hideText, CharSequence showText) {
		this.dialog = dialog;
		this.wrapper = wrapper;
		this.hintView = hintView;
		this.linkView = linkView;
		this.hideText = hideText;
		this.showText = showText;
	}

	@Override
	public void onClick(View v) {
		boolean unfold = !wrapper.isUnfolded();
		wrapper.setUnfolded(unfold);
		linkView.setText(unfold ? hideText : showText);
	}
}
