/*
 * Computes approximate backup sizes for images and for audio plus video off the main thread and
 * shows them in the step three fragment. The activity context is captured in onPreExecute on the
 * main thread. Both byte counts are read in doInBackground, and onPostExecute writes them,
 * formatted, into the two labels.
 */
package com.avast.android.backup.app.wizard;

import android.content.Context;
import android.os.AsyncTask;

import com.avast.android.backup.R;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.genericbackup.stats.BackupStats;

/**
 * Asynchronous task retrieving size of images and of audio and videos
 */
class WizardStepThreeSizeTask extends AsyncTask<Void, Void, Boolean> {

	private Context context;
	private long firstSize = 0;
	private long secondSize = 0;
	final WizardStepThreeFragment fragment;

	/**
	 * @param fragment {@link Fragment} for which this task was created
	 */
	WizardStepThreeSizeTask(WizardStepThreeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void onPreExecute() {
		context = fragment.getActivity();
	}

	@Override
	protected Boolean doInBackground(Void... voids) {
		firstSize = BackupStats.imageBytes(context, DatabaseContract.contentUri);
		secondSize = BackupStats.audioVideoBytes(context, DatabaseContract.contentUri);
		return true;
	}


	protected void showSizes(Boolean continueWithExecution) {
		// Skips the update if the fragment was detached while the sizes were computed, since
		// getString and the views need an attached fragment.
		if (fragment.isAdded()) {
			// doInBackground always returns true, so the not-available text appears only when
			// showSizes is called with false.
			if (!continueWithExecution) {
				fragment.imagesText.setText(fragment.getString(R.string.l_na));
				fragment.audioVideoText.setText(fragment.getString(R.string.l_na));
			}
			else {
				fragment.imagesText.setText(fragment.getString(R.string.l_approximately, fragment.helper.formatSize(firstSize)));
				fragment.audioVideoText.setText(fragment.getString(R.string.l_approximately, fragment.helper.formatSize(secondSize)));
			}
		}
	}



	@Override
	protected void onPostExecute(Boolean continueWithExecution) {
		showSizes(continueWithExecution);
	}

}
