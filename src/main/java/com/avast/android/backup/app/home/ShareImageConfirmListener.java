/*
 * Confirm handler for the share dialog. It saves the shared item to the backup, marks the item's
 * media category as selected in the backup settings if that category had no selection yet, and
 * starts a backup job at once when the share checkbox is ticked. It then finishes the activity.
 */
package com.avast.android.backup.app.home;

import android.content.Context;
import android.content.DialogInterface;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.avast.commandresult.MediaType;

class ShareImageConfirmListener implements DialogInterface.OnClickListener {

	final ShareImageActivity activity;
	final boolean isVideoOrImage;
	final Context context;
	final BackupItem file;

	ShareImageConfirmListener(
	    final ShareImageActivity activity,
	    final BackupItem file,
	    final boolean isVideoOrImage,
	    final Context context) {
		this.activity = activity;
		this.file = file;
		this.isVideoOrImage = isVideoOrImage;
		this.context = context;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.saveToBackup(file, isVideoOrImage);

		BackupSettingsApi settings = ServiceLocator.getService(context, BackupSettingsApi.class);

		// select the item's category for backup if nothing was selected yet
		if (file.getCategory() == MediaType.IMAGE) {
			// Selections are stored as enum ordinals, and only NONE is upgraded to SELECTED, so
			// any other existing value is kept. Categories other than image and video leave the
			// settings unchanged.
			if (SelectionState.NONE.ordinal() == settings.getImageSelection()) {
				settings.setImageSelection(SelectionState.SELECTED.ordinal());
			}
		}
		else if (file.getCategory() == MediaType.VIDEO) {
			if (SelectionState.NONE.ordinal() == settings.getVideoSelection()) {
				settings.setVideoSelection(SelectionState.SELECTED.ordinal());
			}
		}

		if (isVideoOrImage && activity.shareCheckBox.isChecked()) {
			// The backup reason follows the activity's mediaType field, not the item's category:
			// IMAGE gives REASON_IMAGE_ADDED, and anything else gives REASON_VIDEO_ADDED.
			activity.runBackupJob(activity.mediaType == MediaType.IMAGE ? BackupReason.REASON_IMAGE_ADDED : BackupReason.REASON_VIDEO_ADDED);
		}
		// Finishing happens on every path, whether or not a job was started.
		activity.finish();
	}
}
