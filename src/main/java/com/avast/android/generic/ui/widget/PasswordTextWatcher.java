/*
 * Schedules message 0 on a PasswordTextView's mask handler when the text matches the maskable
 * pattern. An insertion drops any pending messages and sends one carrying the inserted range.
 * Every completed change queues another message with range 0..0 one second later.
 */
package com.avast.android.generic.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordTextWatcher implements TextWatcher
{

	final PasswordTextView textView;

	PasswordTextWatcher(PasswordTextView view)
	{
		this.textView = view;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		if (after > count)
		{
			if ((s.length() > 0) && PasswordTextView.MASKABLE_TEXT_PATTERN.matcher(s.toString()).matches())
			{
				textView.maskHandler.removeMessages(0);
				// Typing one character at offset 3 sends args 3 and 4.
				textView.maskHandler.obtainMessage(0, start, start + after).sendToTarget();
			}
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{

	}

	@Override
	public void afterTextChanged(Editable s)
	{
		if (PasswordTextView.MASKABLE_TEXT_PATTERN.matcher(s.toString()).matches())
		{
			textView.maskHandler.sendMessageDelayed(textView.maskHandler.obtainMessage(0, 0, 0), 1000);
		}
	}
}
