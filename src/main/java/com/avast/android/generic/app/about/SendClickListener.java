/*
 * Logs a "send" event on every click and starts a new FeedbackTask only when the fragment's input
 * is valid, storing the task in sendTask before running it.
 */
package com.avast.android.generic.app.about;

import android.view.View;

class SendClickListener implements View.OnClickListener
{
	final FeedbackFragment fragment;
	
	SendClickListener(final FeedbackFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(final View v)
	{
		fragment.logEvent("ms-Feedback", "send", null, 0L);
		if (fragment.isValid())
		{
			fragment.sendTask = new FeedbackTask(fragment);
			fragment.sendTask.execute();
		}
	}
}
