/*
 * Recomputes the fragment's send state whenever any checkbox row is toggled, whichever row it is
 * and whether it became checked or unchecked.
 */
package com.avast.android.generic.app.about;

import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;

class FeedbackCheckBoxListener implements CheckBoxRowListener
{
	final FeedbackFragment fragment;
	
	FeedbackCheckBoxListener(final FeedbackFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onCheckChanged(CheckBoxRow row, boolean isChecked)
	{
		fragment.updateSendState();
	}
}
