/*
 * Concrete backup service that fixes BackupService's policy answers: auto-upload enabled, narrow
 * sync always on for any versions, and deep scan always blocked. Drive metadata, connection
 * metadata and state refresh hooks do nothing, and several overrides only delegate to the
 * superclass. It adds one action mapping and reacts to an invalid license by confirming the
 * purchase and posting an error notification.
 */
package com.avast.android.backup.service;

import android.net.Uri;
import android.os.Bundle;

import com.avast.android.backup.R;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.backup.init.BackupStartupInitializer;
import com.avast.android.billing.internal.license.LicenseError;
import com.avast.android.billing.internal.license.LicenseException;
import com.avast.android.generic.intent.ActionRegistry;
import com.avast.android.generic.command.Command;
import com.avast.android.generic.command.CommandParams;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.genericbackup.notify.BackupNotificationHelper;
import com.avast.android.genericbackup.service.BackupService;
import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.antitheft.protocol.DriveMetadataResponse;

public class CentralService extends BackupService {
    public CentralService() {
    }

    @Override
    protected boolean isAutoUploadEnabled() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initialize() {
        LogUtil.log("Strongbox", "Initializing central service");

        LogUtil.log("Strongbox", "Initializing central service successfully finished");
    }

    @Override
    public Command createCommand(String id, CommandParams callback, boolean isEnqueuedFromResponse, boolean forceDirectSending) throws Exception {
        return super.createCommand(id, callback, isEnqueuedFromResponse, forceDirectSending);
    }

    @Override
    public void refreshState() {

    }

    @Override
    public void rescheduleBackup() {
        super.rescheduleBackup();
    }

    /**
     * Ignores forceRequest and requests nothing; onDriveMetadata likewise discards whatever it
     * receives.
     */
    @Override
    public void requestDriveMetadata(boolean forceRequest) {

    }

    @Override
    public void onDriveMetadata(DriveMetadataResponse driveMetadata) {

    }

    @Override
    public boolean shouldNarrowSync() {
        return true;
    }

    /**
     * Returns true whatever app and API versions are passed, matching shouldNarrowSync.
     */
    @Override
    public boolean shouldNarrowSyncFor(String appVersion, String apiVersion) {
        return true;
    }

    @Override
    public boolean isDeepScanBlocked() {
        return true;
    }

    @Override
    public int getSmsPrefixResId() {
        return R.string.sms_prefix;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void handleConnectionMetadata(String connectionId, Bundle metadata) {
    }

    /**
     * Backups are addressed through the app's DatabaseContract content URI.
     */
    @Override
    public Uri getBackupUri() {
        return DatabaseContract.contentUri;
    }

    @Override
    protected void registerActions(ActionRegistry service) {
        // The superclass registrations come first. The added launch action is the same one
        // BootListener re-sends to this package, mapped here to BackupStartupInitializer.
        super.registerActions(service);
        service.add("com.avast.android.antitheft.action.LAUNCH", BackupStartupInitializer.class);
    }

    @Override
    public void onLicenseInvalid() {
        // One LicenseException feeds both steps: it is handed to BackupUploader.confirmPurchase,
        // and its localized message becomes a GENERIC BackupException for the job-error
        // notification.
        final LicenseException exception = new LicenseException("License is invalid", LicenseError.INVALID_LICENSE);

        BackupUploader.confirmPurchase(CentralService.this, exception);
        BackupNotificationHelper.showJobError(this, new BackupException(exception.toLocalizedMessage(this), ErrorType.GENERIC), true);
    }

}
