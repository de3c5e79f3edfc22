/*
 * Uploads the backup through ApplicationBackup.sendBackup, using the shared BackupUploader's
 * context, backup manager, Drive API builder and fallback network config. It then parses the reply
 * as a DriveMetadataResponse, as one RetryableAction step.
 */
package com.avast.android.genericbackup.service.upload;

import com.avast.android.generic.internet.request.RequestException;
import com.avast.android.generic.util.RetryableAction;
import com.avast.android.genericbackup.api.ApplicationBackup;
import com.avast.antitheft.protocol.DriveMetadataResponse;

import java.io.IOException;

class MetadataUploadTask implements RetryableAction {
    final BackupUploader uploader;

    MetadataUploadTask(BackupUploader uploader) { this.uploader = uploader; }

    @Override
    public Object perform() throws RequestException, IOException {
        byte[] httpResultData = ApplicationBackup.sendBackup(
                uploader.appContext,
                uploader.backupManager,
                uploader.driveApi.build(),
                uploader.fallbackNetworkConfig);
        return DriveMetadataResponse.parseFrom(httpResultData);
    }
}
