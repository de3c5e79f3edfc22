package com.avast.android.generic.ui.widget;

import android.text.InputFilter;
import android.text.Spanned;

class CharacterSetInputFilter implements InputFilter {

	final PasswordTextView view;

	String pattern;

	public CharacterSetInputFilter(PasswordTextView view, CharacterSet charSet) {
		this.view = view;

		switch (charSet) {
		case DIGITS:
			pattern = "0-9";
			break;
		case LETTERS:
			pattern = "a-zA-Z";
			break;
		case DIGITS_AND_LETTERS:
			pattern = "0-9a-zA-Z";
			break;
		}
	}

	/**
	 * Allow all characters from pattern or masked characters
	 */
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// following code is executed whenever any character is added or deleted into the PasswordTextView
		// if the current text is empty while a password is stored, the masking '*' characters are allowed too
		return dest.length() == 0 && view.getPassword().length() > 0 ? source.toString().replaceAll("[^" + pattern + "\\*]", "") : source.toString()
				.replaceAll("[^" + pattern + "]", "");
	}

}
