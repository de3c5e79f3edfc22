/*
 * A ServerCall that downloadFromDrive runs through ConnectivityHelper after Google Drive rejects
 * the credential with HTTP 401; its single call asks the backend for a new credential.
 */
package com.avast.android.genericbackup.restore;

import com.avast.android.generic.internet.request.RequestException;
import com.avast.android.generic.util.ServerCall;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.api.ApplicationBackup;
import com.avast.antitheft.protocol.DriveUserResponse;
import com.avast.antitheft.protocol.ErrorCode;
import com.avast.commandresult.MediaType;

import java.io.IOException;

class DownloadCallable implements ServerCall {
    final RestoreEngine engine;
    final BackupSettings backupContext;
    final MediaType fileType;

    DownloadCallable(RestoreEngine engine, BackupSettings backupContext, MediaType fileType) {
        this.engine = engine;
        this.backupContext = backupContext;
        this.fileType = fileType;
    }

    @Override
    public Object call() throws RequestException, IOException {
        // Sends ErrorCode.INVALID_CREDENTIAL with the engine's service, the settings and the
        // entry's media type, and parses the result as the DriveUserResponse that the engine
        // checks for a token or a device-not-found flag.
        return DriveUserResponse.parseFrom(ApplicationBackup.sendErrorReport(engine.context, backupContext,
                ErrorCode.INVALID_CREDENTIAL, this.fileType, null, false));
    }
}
