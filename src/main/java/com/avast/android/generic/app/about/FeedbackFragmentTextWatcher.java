/*
 * Hides the fragment's warning view once the fragment reports having text; only afterTextChanged
 * does anything.
 */
package com.avast.android.generic.app.about;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class FeedbackFragmentTextWatcher implements TextWatcher
{
	final FeedbackFragment fragment;
	
	FeedbackFragmentTextWatcher(final FeedbackFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
	{		
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
	{		
	}

	@Override
	public void afterTextChanged(final Editable editable)
	{
		// Nothing here shows the warning again, so clearing the text afterwards leaves it hidden.
		if (fragment.hasText())
		{
			fragment.warningView.setVisibility(View.GONE);
		}
	}
}
