/*
 * Applies counts fetched by DeviceInfoLoader to the fragment's rows on the UI thread. Calls, sms
 * and contacts show counts only, while images, audio, videos and apps also show sizes. It then
 * stores the restore figures on the fragment and updates the restore-all button from the item
 * total.
 */
package com.avast.android.backup.app.browsebackup;

import com.avast.android.backup.R;
import com.avast.command.result.backup.info.CommandResult;

class UpdateInfoRunnable implements Runnable {
	/**
	 * Parent loader
	 */
	final DeviceInfoLoader loader;

	final CommandResult info;

	final long totalSize;

	UpdateInfoRunnable(DeviceInfoLoader loader, CommandResult info, long totalSize) {
		super();
		this.loader = loader;
		this.info = info;
		this.totalSize = totalSize;
	}

	@Override
	public void run() {
		// Skipped if the fragment detached after the loader posted this runnable, since the rows
		// and plural resources belong to it.
		if (loader.fragment.isAdded()) {
			loader.fragment.setRowCount(loader.fragment.callsRow, R.plurals.l_calls_backed_up, info.getCallsCount());
			loader.fragment.setRowCount(loader.fragment.smsRow, R.plurals.l_sms_backed_up, info.getSmsCount());
			loader.fragment.setRowCount(loader.fragment.contactsRow, R.plurals.l_contacts_backed_up, info.getContactsCount());
			loader.fragment.setRowCountWithSize(loader.fragment.imagesRow, R.plurals.l_images_backed_up, info.getImagesCount(), info.getImagesSize());
			loader.fragment.setRowCountWithSize(loader.fragment.audioRow, R.plurals.l_audio_backed_up, info.getAudioCount(), info.getAudioSize());
			loader.fragment.setRowCountWithSize(loader.fragment.videosRow, R.plurals.l_videos_backed_up, info.getVideosCount(), info.getVideosSize());
			loader.fragment.setRowCountWithSize(loader.fragment.apksRow, R.plurals.l_apps_backed_up, info.getAppsCount(), info.getAppsSize());

			// RestoreClickListener later reads these three fields when restoring everything.
			loader.fragment.restoreBytes = info.getRestoreBytes();
			loader.fragment.restoreCount = info.getRestoreCount();
			loader.fragment.restoreSize = info.getRestoreSize();
			loader.fragment.updateRestoreAllButton(totalSize);
		}
	}

}
