/*
 * Starts a backup without deep scan when a network connection comes up, provided backup on connect
 * is enabled and at least one content type is selected for backup.
 */
package com.avast.android.genericbackup.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.avast.android.generic.util.WakeLockHelper;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.android.genericbackup.service.backup.BackupTask;
import com.avast.android.genericbackup.service.upload.SelectionState;

public class NetworkBackupScheduler {

	public static void onNetworkStateChanged(Context context, NetworkInfo.State state, NetworkInfo netInfo, BackupSettings settings) {

		if (!settings.isBackupOnConnectEnabled())
			return;

		// Any one selected type is enough: a non-NONE image, audio, video or APK selection, or
		// enabled contacts, SMS or call log backup.
		if (settings.getImageSelection() != SelectionState.NONE.ordinal() || settings.getAudioUploadType() != SelectionState.NONE.ordinal() || settings.getVideoSelection() != SelectionState.NONE.ordinal() || settings.isContactsBackupEnabled() || settings.isSmsBackupEnabled() || settings.isCallLogBackupEnabled() || settings.getApkUploadType() != SelectionState.NONE.ordinal()) {
			if (state == NetworkInfo.State.CONNECTED) {
				int type = netInfo.getType();
				// Only Ethernet, Wi-Fi and Bluetooth connections trigger it; other types, such as
				// mobile data, are ignored.
				if (type == ConnectivityManager.TYPE_ETHERNET || type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_BLUETOOTH) {
					WakeLockHelper.acquireWakeLock(context);
					BackupTask.startBackupForReason(context, null, BackupReason.REASON_SCHEDULED_NO_DEEP_SCAN);
				}
			}
		}
	}
}
