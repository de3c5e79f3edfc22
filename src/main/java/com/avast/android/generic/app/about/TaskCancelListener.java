/*
 * Links a dialog's cancellation to the feedback task: onCancel calls cancel(true) on the task
 * passed at construction, whichever dialog fired the event.
 */
package com.avast.android.generic.app.about;

import android.content.DialogInterface;

class TaskCancelListener implements DialogInterface.OnCancelListener
{
	final FeedbackFragment fragment;
	final FeedbackTask task;
	
	TaskCancelListener(final FeedbackFragment fragment, final FeedbackTask task)
	{
		this.fragment = fragment;
		this.task = task;
	}
	
	@Override
	public void onCancel(final DialogInterface dialog)
	{
		task.cancel(true);
	}
}
