package com.avast.android.generic.app.about;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.update.FeedbackType;

/**
 * Sends the feedback of the form in the background, showing a progress dialog meanwhile.
 */
class FeedbackTask extends AsyncTask<Void, Void, Boolean>
{
	final FeedbackFragment fragment;
	private final Context context;
	private final String email;
	private final String message;
	private final FeedbackType type;
	private final boolean includeLogs;
	private ProgressDialog progress;

	FeedbackTask(final FeedbackFragment fragment)
	{
		this.fragment = fragment;
		this.context = fragment.getActivity().getApplicationContext();
		this.email = fragment.emailField.getText().toString().trim();
		this.message = fragment.messageField.getText().toString();
		this.type = fragment.type;
		this.includeLogs = fragment.includeLogsRow.isChecked();
	}

	@Override
	protected void onPreExecute()
	{
		progress = new ProgressDialog(fragment.getActivity());
		progress.setMessage(StringResources.getString(StringIds.sendingProgress));
		progress.setCancelable(true);
		progress.setOnCancelListener(new TaskCancelListener(fragment, this));
		progress.show();
	}

	@Override
	protected Boolean doInBackground(Void... params)
	{
		byte[] logcat = includeLogs ? DeviceInfo.collectLogcat() : null;
		byte[] systemDump = includeLogs ? DeviceInfo.collectSystemDump() : null;
		try
		{
			return new FeedbackSender(context).sendFeedback(context.getPackageName(), email, message, type, null, logcat, systemDump);
		}
		catch (FeedbackException e)
		{
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean success)
	{
		if (progress != null && progress.isShowing())
		{
			progress.dismiss();
		}
		Toast.makeText(context, StringResources.getString(success ? StringIds.feedbackSent : StringIds.feedbackSendFailed), Toast.LENGTH_LONG).show();
		if (success && fragment.isAdded())
		{
			fragment.dismiss();
		}
	}

	@Override
	protected void onCancelled()
	{
		if (progress != null && progress.isShowing())
		{
			progress.dismiss();
		}
	}
}
