/*
 * Background task that turns on advanced mode only if a root shell command succeeds. onPreExecute
 * shows a progress indicator. doInBackground runs the shell test and, on success, stores the
 * setting, broadcasts the settings and refreshes the service. onPostExecute dismisses the progress
 * and shows either an enabled message or a root-needed message. All of the task's state comes
 * through the click listener, which holds the context and the object that owns the settings.
 */
package com.avast.android.backup.app.home;

import android.os.AsyncTask;

import com.avast.android.backup.R;
import com.avast.android.generic.DialogHelper;
import com.avast.android.generic.service.AvastService;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.Shell;
import com.avast.android.genericbackup.service.sync.SyncSettingsTask;

class EnableAdvancedModeTask extends AsyncTask<Void, Void, Boolean> {

	final AdvancedModeClickListener clickListener;

	EnableAdvancedModeTask(final AdvancedModeClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	protected void onPreExecute() {
		if (this.clickListener.fragment.fragment.isAdded()) {
			this.clickListener.fragment.showRootTestProgress(this.clickListener.context);
		}
	}

	@Override
	protected Boolean doInBackground(final Void... params) {
		try {
			// fails when root can not be acquired
			Shell.run("exit 0");
			// Reached only when the shell call returned without throwing, so the setting is never
			// saved when root is unavailable.
			this.clickListener.fragment.settings.setAdvancedMode(true);
			SyncSettingsTask.sendSettingsBroadcast(this.clickListener.context);
			AvastService.refresh(this.clickListener.context);
			return true;
		}
		catch (Exception e) {
			// Any exception from any step in the try block ends here and yields false, which
			// selects the root-needed message.
			LogUtil.log("AvastBackup", "Can not acquire root", e);
		}
		return false;
	}

	@Override
	protected void onPostExecute(final Boolean result) {
		showResult(result);
	}

	protected void showResult(final Boolean result) {
		// Progress is dismissed before the attached check, so it goes away even if the fragment
		// was detached in the meantime.
		this.clickListener.fragment.dismissProgress();
		if (this.clickListener.fragment.fragment.isAdded()) {
			if (result) {
				DialogHelper.showMessageDefault(
					this.clickListener.context,
					this.clickListener.context.getString(R.string.l_advanced_mode_enabled));
			}
			else {
				DialogHelper.showMessage(this.clickListener.context, this.clickListener.context.getString(R.string.l_advanced_root_needed));
			}
		}
	}
}
