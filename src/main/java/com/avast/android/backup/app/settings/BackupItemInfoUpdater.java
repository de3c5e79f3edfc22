/*
 * Refreshes the item rows of the items-to-backup screen from a background thread, and can first
 * sync the backup selection with the listing returned by BackupSettingsSync. When runBackup is
 * set, the listed items are either restored into the local sync database or the selection is
 * cleared. A UI task is then posted either to dismiss the progress dialog or to report the error.
 * After that, calls, SMS, images, audio, videos, apps and contacts are counted in that order. The
 * pass stops between categories if the fragment is detached or its backgroundState becomes
 * enabled. On every exit syncRunning is cleared under syncLock, and a reset task is posted when
 * the fragment is still attached.
 */
package com.avast.android.backup.app.settings;

import android.app.ProgressDialog;
import android.content.Context;

import com.avast.android.backup.R;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.backup.sync.BackupSettingsSync;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.genericbackup.api.ClientInfo;
import com.avast.android.genericbackup.service.backup.BackupTask;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.avast.android.genericbackup.stats.BackupStats;
import com.avast.commandresult.MediaType;
import com.avast.proto.backup.api.messages.SettingsResult;

import java.util.HashMap;

/**
 * Executed in background thread and collects statistics for all backup item types.
 */
class BackupItemInfoUpdater implements Runnable {

	/**
	 * Screen whose rows, settings, background state and sync flag this runner reads and writes;
	 * most steps check isAdded on it first.
	 */
	final ItemsToBackupFragment fragment;
	/**
	 * When true, the item listing is synced before statistics are gathered; when false, run goes
	 * straight to the call and SMS counts.
	 */
	final boolean runBackup;
	/**
	 * Passed to ClientInfo during the sync step and to restoreSyncDatabase; the statistics calls
	 * use the fragment's activity instead.
	 */
	final Context context;
	/**
	 * May be null; the dismiss and error tasks check for null before dismissing it.
	 */
	final ProgressDialog progressDialog;

	BackupItemInfoUpdater(ItemsToBackupFragment fragment, boolean runBackup, Context context, ProgressDialog progressDialog) {
		super();
		this.fragment = fragment;
		this.runBackup = runBackup;
		this.context = context;
		this.progressDialog = progressDialog;
	}

	@Override
	public void run() {
		try {
			// A detached fragment skips all work, but the finally block still clears syncRunning.
			if (fragment.isAdded()) {
				// update backup items
				if (runBackup) {
					try {
						// Lists the backup items with a ClientInfo built from the context and the
						// fragment's backup settings.
						SettingsResult result = BackupSettingsSync.listItems(fragment.getActivity(), fragment.backupSettings, new ClientInfo(
								context, fragment.backupSettings), true);
						// Only an error code combined with no devices aborts. For example, an
						// error code with hasNoDevices false falls through to the backup-items
						// check.
						if (result.hasErrorCode() && result.hasNoDevices()) {
							// This message reaches the user through ErrorToastTask, which formats
							// the exception into the toast.
							throw new Exception(fragment.getString(R.string.msg_device_not_found));
						} else if (result.hasBackupItems()) {
							// restore backup settings locally from sync results
							BackupTask.restoreSyncDatabase(DatabaseContract.contentUri, context, fragment.backupSettings,
									result.getSyncSettings());
						} else {
							// An empty listing leaves nothing to restore, so the local selection
							// is cleared instead.
							fragment.backupSettings.clearSelection();
						}

						// dismiss progress dialog at end of this background step
						if (fragment.isAdded()) {
							// Queued only on success; DismissProgressTask later runs on the UI
							// thread and calls updateRows(true).
							fragment.getActivity().runOnUiThread(new DismissProgressTask(this));
						}
					} catch (Exception e) {
						// dismiss progress dialog and show the error
						if (fragment.isAdded()) {
							// ErrorToastTask dismisses the dialog, calls updateRows(false) and
							// shows the failure toast.
							fragment.getActivity().runOnUiThread(new ErrorToastTask(this, e));
						}
						// Rethrowing skips every statistics step; the outer catch logs the error
						// and the finally block still runs.
						throw e;
					}
				}

				/*
				 * CALLS / SMS
				 */

				HashMap<String, Long> call_info = BackupStats.collectCallLogStats(fragment.getActivity(), fragment.backupSettings.getLastCallSyncId());
				// The values are unboxed from Long, so a missing key throws a
				// NullPointerException, which the outer catch logs, ending the pass.
				final long numcallstotal = call_info.get(BackupStats.totalFilesKey);
				final long numcallsuploaded = call_info.get(BackupStats.uploadedFilesKey);
				final long numcallspercent = call_info.get(BackupStats.percentageKey);

				// The three values fill l_backup_item_info in order, e.g. total 120, uploaded 30,
				// percent 25.
				fragment.setCheckBoxText(fragment.callsRow,
						fragment.getString(R.string.l_backup_item_info, numcallstotal, numcallsuploaded, numcallspercent));

				// This check is repeated before each later category, so a detach or an enabled
				// backgroundState stops the pass between categories.
				if (!fragment.isAdded() || fragment.backgroundState.getEnabled()) {
					return;
				}
				HashMap<String, Long> sms_info = BackupStats.collectSmsStats(fragment.getActivity(), fragment.backupSettings
						.getLastSmsSyncId());
				final long numsmstotal = sms_info.get(BackupStats.totalFilesKey);
				final long numsmsuploaded = sms_info.get(BackupStats.uploadedFilesKey);
				final long numsmspercent = sms_info.get(BackupStats.percentageKey);

				fragment.setCheckBoxText(fragment.smsRow,
						fragment.getString(R.string.l_backup_item_info, numsmstotal, numsmsuploaded, numsmspercent));

				/*
				 * IMAGES
				 */

				if (!fragment.isAdded() || fragment.backgroundState.getEnabled()) {
					return;
				}
				// Selection types are stored as SelectionState ordinals, so NONE is compared
				// through ordinal().
				final int imageSelection = fragment.backupSettings.imageSelectionType();
				if (imageSelection != SelectionState.NONE.ordinal()) {
					HashMap<String, Long> stats = BackupStats.collectImageStats(fragment.getActivity(), DatabaseContract.contentUri);
					final long numitemstotal = stats.get(BackupStats.totalFilesKey);
					final long numitemsuploaded = stats.get(BackupStats.uploadedFilesKey);
					final long sizetotal = stats.get(BackupStats.totalSizeKey);
					final long sizeuploaded = stats.get(BackupStats.uploadedSizeKey);
					final long percent = stats.get(BackupStats.percentageKey);

					// A nonzero total shows the count and formatted size of all items, then of
					// uploaded items, with the percentage last.
					if (numitemstotal != 0) {
						fragment.setNextRowText(fragment.imagesRow,
								fragment.getString(R.string.l_backup_item_info_size, numitemstotal, fragment.itemInfoHelper
										.formatSize(sizetotal), numitemsuploaded, fragment.itemInfoHelper.formatSize(sizeuploaded), percent));
					} else {
						// no content found - default to none if no selection exists at all
						fragment.setNextRowText(fragment.imagesRow, fragment.getString(R.string.l_backup_not_selected));

						// When no image content is found, the selection is reset to NONE only if
						// countExistingSelectedFiles reports 0 selected images; any other count
						// keeps it.
						int settingSetting = BackupUploader.countExistingSelectedFiles(DatabaseContract.contentUri, MediaType.IMAGE,
								fragment.getActivity());
						if (settingSetting == 0) {
							fragment.backupSettings.setImageSelectionType(SelectionState.NONE.ordinal());
						}
					}
				} else {
					fragment.setNextRowText(fragment.imagesRow, fragment.getString(R.string.l_backup_not_selected));
				}

				/*
				 * AUDIO
				 */

				if (!fragment.isAdded() || fragment.backgroundState.getEnabled()) {
					return;
				}
				// Audio and videos repeat the image logic with their own selection type, stats
				// collector and MediaType.
				final int audioSelection = fragment.backupSettings.audioSelectionType();
				if (audioSelection != SelectionState.NONE.ordinal()) {
					HashMap<String, Long> stats = BackupStats.collectAudioStats(fragment.getActivity(), DatabaseContract.contentUri);
					final long numitemstotal = stats.get(BackupStats.totalFilesKey);
					final long numitemsuploaded = stats.get(BackupStats.uploadedFilesKey);
					final long sizetotal = stats.get(BackupStats.totalSizeKey);
					final long sizeuploaded = stats.get(BackupStats.uploadedSizeKey);
					final long percent = stats.get(BackupStats.percentageKey);

					if (numitemstotal != 0) {
						fragment.setNextRowText(fragment.audioRow,
								fragment.getString(R.string.l_backup_item_info_size, numitemstotal, fragment.itemInfoHelper
										.formatSize(sizetotal), numitemsuploaded, fragment.itemInfoHelper.formatSize(sizeuploaded), percent));
					} else {
						// no content found - default to none if no selection exists at all
						fragment.setNextRowText(fragment.audioRow, fragment.getString(R.string.l_backup_not_selected));

						int settingSetting = BackupUploader.countExistingSelectedFiles(DatabaseContract.contentUri, MediaType.AUDIO,
								fragment.getActivity());
						if (settingSetting == 0) {
							fragment.backupSettings.setAudioSelectionType(SelectionState.NONE.ordinal());
						}
					}
				} else {
					fragment.setNextRowText(fragment.audioRow, fragment.getString(R.string.l_backup_not_selected));
				}

				/*
				 * VIDEOS
				 */

				if (!fragment.isAdded() || fragment.backgroundState.getEnabled()) {
					return;
				}
				final int videoSelection = fragment.backupSettings.videoSelectionType();
				if (videoSelection != SelectionState.NONE.ordinal()) {
					HashMap<String, Long> stats = BackupStats.collectVideoStats(fragment.getActivity(), DatabaseContract.contentUri);
					final long numitemstotal = stats.get(BackupStats.totalFilesKey);
					final long numitemsuploaded = stats.get(BackupStats.uploadedFilesKey);
					final long sizetotal = stats.get(BackupStats.totalSizeKey);
					final long sizeuploaded = stats.get(BackupStats.uploadedSizeKey);
					final long percent = stats.get(BackupStats.percentageKey);

					if (numitemstotal != 0) {
						fragment.setNextRowText(fragment.videosRow,
								fragment.getString(R.string.l_backup_item_info_size, numitemstotal, fragment.itemInfoHelper
										.formatSize(sizetotal), numitemsuploaded, fragment.itemInfoHelper.formatSize(sizeuploaded), percent));
					} else {
						// no content found - default to none if no selection exists at all
						fragment.setNextRowText(fragment.videosRow, fragment.getString(R.string.l_backup_not_selected));

						int settingSetting = BackupUploader.countExistingSelectedFiles(DatabaseContract.contentUri, MediaType.VIDEO,
								fragment.getActivity());
						if (settingSetting == 0) {
							fragment.backupSettings.setVideoSelectionType(SelectionState.NONE.ordinal());
						}
					}
				} else {
					fragment.setNextRowText(fragment.videosRow, fragment.getString(R.string.l_backup_not_selected));
				}

				/*
				 * APPS
				 */

				if (!fragment.isAdded() || fragment.backgroundState.getEnabled()) {
					return;
				}
				final int appItemsSelection = fragment.backupSettings.appSelectionType();
				final int appDataItemsSelection = fragment.backupSettings.appDataSelectionType();
				// Apps count as not selected only when both the app and app-data selections are
				// NONE; either one alone leads to the stats.
				if (appItemsSelection == SelectionState.NONE.ordinal() && appDataItemsSelection == SelectionState.NONE.ordinal()) {
					fragment.setNextRowText(fragment.appsRow, fragment.getString(R.string.l_backup_not_selected));
				} else {
					HashMap<String, Long> stats = BackupStats.collectAppStats(fragment.getActivity(), DatabaseContract.contentUri);
					final long numappstotal = stats.get(BackupStats.totalFilesKey);
					final long numappsuploaded = stats.get(BackupStats.uploadedFilesKey);
					final long sizetotal = stats.get(BackupStats.totalSizeKey);
					final long sizeuploaded = stats.get(BackupStats.uploadedSizeKey);
					final long percent = stats.get(BackupStats.percentageKey);

					if (numappstotal != 0) {
						// When includeApkSize is set, the APK size note is appended on a new line
						// below the stats text.
						fragment.setNextRowText(fragment.appsRow, fragment.getString(R.string.l_backup_item_info_size, numappstotal,
								fragment.itemInfoHelper.formatSize(sizetotal), numappsuploaded, fragment.itemInfoHelper.formatSize(sizeuploaded),
								percent)
								+ (fragment.backupSettings.includeApkSize() ? "\n" + fragment.getString(R.string.l_info_apk_size_long)
										: ""));
					} else {
						// no content found - default to none if no selection exists at all
						fragment.setNextRowText(fragment.appsRow, fragment.getString(R.string.l_backup_not_selected));

						// Zero app entries together with 0 selected APK files resets both the app
						// and the app-data selection to NONE.
						int settingSetting = BackupUploader.countExistingSelectedFiles(DatabaseContract.contentUri, MediaType.APK,
								fragment.getActivity());
						if (settingSetting == 0) {
							fragment.backupSettings.setAppSelectionType(SelectionState.NONE.ordinal());
							fragment.backupSettings.setAppDataSelectionType(SelectionState.NONE.ordinal());
						}
					}
				}

				/*
				 * CONTACTS
				 */

				if (!fragment.isAdded() || fragment.backgroundState.getEnabled()) {
					return;
				}
				// load contacts info
				HashMap<String, Long> stats = BackupStats.collectBackupStats(DatabaseContract.contentUri, fragment.getActivity(),
						fragment.backgroundState);
				// collectBackupStats receives backgroundState and may return null; in that case
				// the contacts row is left unchanged.
				if (stats != null) {
					final long numcontactstotal = stats.get(BackupStats.totalFilesKey);
					final long numcontactsuploaded = stats.get(BackupStats.uploadedFilesKey);
					final long numcontactspercent = stats.get(BackupStats.percentageKey);

					fragment.setCheckBoxText(
							fragment.contactsRow,
							fragment.getString(R.string.l_backup_item_info, numcontactstotal, numcontactsuploaded, numcontactspercent));
				}

			}
		} catch (Exception ex) {
			// Any exception from the sync or statistics steps is logged here and not propagated,
			// so the thread ends normally.
			LogUtil.error("AvastBackup", "Error in updating item infos", ex);
		} finally {
			// reset running flag
			synchronized (fragment.syncLock) {
				fragment.syncRunning = false;
			}

			// even a final update resets UI elements
			if (fragment.isAdded()) {
				// Posted after any dismiss or error task, so its updateRows(false) runs after them
				// on the UI thread.
				fragment.getActivity().runOnUiThread(new ResetUiTask(this));
			}
		}
	}

}
