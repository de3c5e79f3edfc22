/*
 * Handles a click on the cancel control by logging a "cancel" event for the feedback fragment and
 * then dismissing that fragment.
 */
package com.avast.android.generic.app.about;

import android.view.View;

class CancelClickListener implements View.OnClickListener
{
	final FeedbackFragment fragment;
	
	CancelClickListener(final FeedbackFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(final View v)
	{
		fragment.logEvent("ms-Feedback", "cancel", null, 0L);
		fragment.dismiss();
	}
}
