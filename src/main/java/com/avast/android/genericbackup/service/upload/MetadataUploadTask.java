package com.avast.android.genericbackup.service.upload;

import com.avast.android.generic.internet.request.RequestException;
import com.avast.android.generic.util.RetryableAction;
import com.avast.android.genericbackup.api.BackupRequests;
import com.avast.antitheft.protocol.DriveMetadataResponse;

import java.io.IOException;

class MetadataUploadTask implements RetryableAction {
    final BackupUploader uploader;

    MetadataUploadTask(BackupUploader uploader) { this.uploader = uploader; }

    @Override
    public Object perform() throws RequestException, IOException {
        byte[] httpResultData = BackupRequests.fetchMetadata(
                uploader.appContext,
                uploader.backupManager,
                uploader.driveApi.getAuthToken(),
                uploader.fallbackNetworkConfig);
        return DriveMetadataResponse.parseFrom(httpResultData);
    }
}
