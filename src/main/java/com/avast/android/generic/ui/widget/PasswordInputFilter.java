/*
 * Mirrors each edit of a text field into a private buffer while letting the edit through
 * unchanged. Deletions remove the edited range from the buffer, and inserted text is copied in
 * unless it matches the mask-character pattern.
 */
package com.avast.android.generic.ui.widget;

import android.text.InputFilter;
import android.text.Spanned;

class PasswordInputFilter implements InputFilter
{

	StringBuilder buffer;

	public PasswordInputFilter()
	{
		buffer = new StringBuilder();
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
	{
		if (buffer.length() > 0 && "".equals(dest.toString()))
		{
			// buffer already holds text while the field is empty: leave it untouched
		}
		else if (source.length() == 0) // delete character
		{
			buffer.replace(dstart, dend, "");
		}
		else if (!PasswordTextView.MASK_CHARACTERS_PATTERN.matcher(source.toString()).matches())
		{
			buffer.replace(dstart, dend, source.toString());
		}

		return null;
	}

}
