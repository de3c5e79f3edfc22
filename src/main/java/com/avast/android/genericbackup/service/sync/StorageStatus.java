/*
 * Outcomes of the remote storage check that validateStorage turns into results or error messages.
 */
package com.avast.android.genericbackup.service.sync;

public enum StorageStatus
{
	SUCCEEDED, DEVICE_NOT_FOUND, CREDENTIALS_INVALID, FAILED;
}
