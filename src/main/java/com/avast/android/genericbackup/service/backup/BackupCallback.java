/*
 * Callbacks reporting a run's outcome: finished with a data bundle, failed with an error, or a
 * restore or backup already running.
 */
package com.avast.android.genericbackup.service.backup;

import android.os.Bundle;

import com.avast.android.genericbackup.service.error.FileBackupException;

public interface BackupCallback
{
	void onRestoreAlreadyRunning();

	void onFinished(Bundle data);

	void onError(FileBackupException error);

	void onBackupRunning();
}
