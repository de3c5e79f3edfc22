/*
 * Reports an invalid-credential error for the uploader's file type through
 * ApplicationBackup.sendErrorReport and parses the reply as a DriveUserResponse, as one
 * RetryableAction step. It reads the context, backup manager and file type from the shared
 * BackupUploader, so those fields must be set before perform runs.
 */
package com.avast.android.genericbackup.service.upload;

import com.avast.android.generic.internet.request.RequestException;
import com.avast.android.generic.util.RetryableAction;
import com.avast.android.genericbackup.api.ApplicationBackup;
import com.avast.antitheft.protocol.DriveUserResponse;
import com.avast.antitheft.protocol.ErrorCode;

import java.io.IOException;

class CredentialRefreshTask implements RetryableAction {
    final BackupUploader uploader;

    CredentialRefreshTask(BackupUploader uploader) { this.uploader = uploader; }

    @Override
    public Object perform() throws RequestException, IOException {
        byte[] httpResultData = ApplicationBackup.sendErrorReport(
                uploader.appContext,
                uploader.backupManager,
                ErrorCode.INVALID_CREDENTIAL,
                uploader.fileType,
                null,
                false);
        // A reply that is not a valid DriveUserResponse makes parseFrom throw an IOException; on
        // success the caller gets an Object and must cast it.
        return DriveUserResponse.parseFrom(httpResultData);
    }
}
