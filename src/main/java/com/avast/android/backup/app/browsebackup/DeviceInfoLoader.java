/*
 * Runs off the UI thread to fetch item counts for the selected backup, then posts an
 * UpdateInfoRunnable with the counts and their sum to the UI thread. Errors are logged and handed
 * to the fragment's showError. The finally block clears the fragment's updating flag under
 * updateLock on every exit path, including the early returns.
 */
package com.avast.android.backup.app.browsebackup;

import com.avast.android.backup.R;
import com.avast.android.backup.sync.BackupSettingsSync;
import com.avast.android.generic.util.LogUtil;
import com.avast.command.result.backup.info.CommandResult;

class DeviceInfoLoader implements Runnable {

	/**
	 * Parent fragment.
	 */
	final BrowseBackupFragment fragment;

	DeviceInfoLoader(BrowseBackupFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void run() {
		CommandResult info = null;
		try {
			if (!fragment.isAdded()) {
				return;
			}

			info = BackupSettingsSync.countBackupItems(fragment.getActivity(),fragment.api, fragment.backupInfo, false);

			// Checked again because the blocking count call can outlast the fragment's attachment.
			if (!fragment.isAdded()) {
				return;
			}

			// Having neither a device nor a backup is turned into an error, so it follows the same
			// showError path.
			if (info.getNoDevice() && info.getNoBackup()) {
				throw new Exception(fragment.getString(R.string.msg_device_not_found));
			}
			// totalSize counts items, not bytes: e.g. 3 calls, 2 sms and 5 contacts with
			// everything else zero give 10.
			long totalSize = info.getCallsCount() + info.getSmsCount() + info.getContactsCount()
					+ info.getImagesCount() + info.getAudioCount()
					+ info.getVideosCount() + info.getAppsCount();

			if (!fragment.isAdded()) {
				return;
			}

			fragment.getActivity().runOnUiThread(new UpdateInfoRunnable(this, info, totalSize));

		} catch (Exception e) {
			LogUtil.error("AvastBackup", "Error in updating item infos", e);
			fragment.showError(e);

		} finally {
			synchronized (fragment.updateLock) {
				fragment.updating = false;
			}
		}
	}

}
