package com.avast.android.backup.app.wizard;

import android.content.Context;
import android.os.AsyncTask;

import com.avast.android.backup.R;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.genericbackup.stats.BackupStats;

/**
 * Asynchronous task retrieving selected applications size
 */
class WizardStepThreeAppSizeTask extends AsyncTask<Void, Void, Boolean> {

	private Context context;
	private long size = 0;
	final WizardStepThreeFragment fragment;

	/**
	 * @param fragment {@link Fragment} for which this task was created
	 */
	WizardStepThreeAppSizeTask(WizardStepThreeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void onPreExecute() {
		context = fragment.getActivity();
	}

	@Override
	protected Boolean doInBackground(Void... voids) {
		size = BackupStats.appBytes(context, DatabaseContract.contentUri);
		return true;
	}


	/**
	 * Show the label with the size of backup data for the given category
	 *
	 * @param continueWithExecution Whether to continue with update of labels
	 */
	protected void showSize(Boolean continueWithExecution) {
		if (fragment.isAdded()) {
			if (!continueWithExecution) {
				fragment.appsText.setText(fragment.getString(R.string.l_na));
			}
			else {
				fragment.appsText.setText(fragment.getString(R.string.l_approximately, fragment.helper.formatSize(size)));
			}
		}
	}

	@Override
	protected void onPostExecute(Boolean continueWithExecution) {
		showSize(continueWithExecution);
	}

}
