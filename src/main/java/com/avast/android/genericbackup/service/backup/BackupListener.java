/*
 * Lifecycle callbacks for start, progress, each entry, finish and cancel; progress is typed as
 * LicenseException and entries as BackupException.
 */
package com.avast.android.genericbackup.service.backup;

import com.avast.android.billing.internal.license.LicenseException;
import com.avast.android.genericbackup.service.error.BackupException;

public interface BackupListener
{
	void onStart();

	void onProgress(LicenseException progress);

	void onEntry(BackupException item);

	void onFinish();

	void onCancel();
}
