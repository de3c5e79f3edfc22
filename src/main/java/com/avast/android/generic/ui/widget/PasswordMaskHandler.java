/*
 * Masks password text on messages: every character outside the range [arg1, arg2) becomes '*', and
 * the cursor stays where it was. Text that is empty or doesn't match MASK_PATTERN is left as is.
 */
package com.avast.android.generic.ui.widget;

import android.os.Handler;
import android.os.Message;

class PasswordMaskHandler extends Handler {

	final PasswordTextView view;

	PasswordMaskHandler(PasswordTextView view) {
		super();
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		String currentText = view.getText().toString();
		if (currentText.length() > 0 && PasswordTextView.MASK_PATTERN.matcher(currentText).matches()) {
			int pos = view.getSelectionStart();
			// Example: "abc" with arg1 2 and arg2 3 becomes "**c".
			String maskedText = maskText(currentText, msg.arg1, msg.arg2);
			view.setText(maskedText);

			// setText moves the cursor, so the saved position is put back.
			view.setSelection(pos);
		}
	}

	private String maskText(String src, int start, int end) {
		char[] data = src.toCharArray();

		for (int i = 0; i < src.length(); i++) {
			if (i < start || i >= end) {
				data[i] = '*';
			}
		}

		return String.valueOf(data);
	}

}
