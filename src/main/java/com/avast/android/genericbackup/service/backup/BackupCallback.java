package com.avast.android.genericbackup.service.backup;

import android.os.Bundle;

import com.avast.android.genericbackup.service.error.FileBackupException;

public interface BackupCallback
{
	void onStart();

	void onResult(Bundle data);

	void onComplete(FileBackupException error);

	void onFinish();
}
