package com.avast.android.generic.app.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.generic.ui.BaseActivity;

/**
 * Shows the feedback form as a dialog; the activity ends with the dialog.
 */
public class FeedbackActivity extends BaseActivity
{
	public static void call(Context context)
	{
		Intent intent = new Intent(context, FeedbackActivity.class);
		if (!(context instanceof android.app.Activity))
		{
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null)
		{
			new FeedbackFragment().show(getSupportFragmentManager(), FeedbackFragment.class.getSimpleName());
		}
	}
}
