/*
 * Runs one restore job at a time. run reads its settings from a Bundle and downloads a ScanReport,
 * either by an extension UID or, for client-side restores, by a full download or a list of IDs. It
 * then restores contacts, call log, SMS and files in that fixed order and posts a summary. A
 * static lock and flag are shared by every instance, so only one restore runs in the process, and
 * run refuses to start while BackupTask reports it is running. startRestore is the sending side:
 * it packs the same keys into an intent, with enums as ordinals, that run later unpacks, so key
 * names and enum orders must match on both sides. Progress goes out as local broadcasts plus
 * notifier updates, and each progress report checks the cancelled flag, so a cancel ends the job
 * through the normal error path.
 */
package com.avast.android.genericbackup.service.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.service.AvastService;
import com.avast.android.generic.task.BackgroundTask;
import com.avast.android.generic.util.BroadcastSender;
import com.avast.android.generic.util.ConnectivityHelper;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.connectivity.RoamingException;
import com.avast.android.generic.util.connectivity.WifiUnavailableException;
import com.avast.android.genericbackup.BackupPlurals;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.BackupStrings;
import com.avast.android.genericbackup.api.ClientInfo;
import com.avast.android.genericbackup.backup.AppBackupItem;
import com.avast.android.genericbackup.notify.BackupNotificationHelper;
import com.avast.android.genericbackup.notify.BackupNotifier;
import com.avast.android.genericbackup.restore.CallLogRestorer;
import com.avast.android.genericbackup.restore.ContactsRestorer;
import com.avast.android.genericbackup.restore.RestoreEngine;
import com.avast.android.genericbackup.restore.SmsRestorer;
import com.avast.android.genericbackup.service.BackupService;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.genericbackup.service.error.FileBackupException;
import com.avast.android.genericbackup.service.error.StorageException;
import com.avast.android.genericbackup.service.error.TransferException;
import com.avast.android.genericbackup.service.sync.RestoreType;
import com.avast.android.log.Logger;
import com.avast.proto.client.sync.ExtensionDataResponse;
import com.avast.commandresult.CallLogEntry;
import com.avast.commandresult.DataRequestType;
import com.avast.protocol.backup.command.result.ContactEntry;
import com.avast.commandresult.Report;
import com.avast.commandresult.ScanReport;
import com.avast.protocol.backup.model.sms.SmsMessage;

import lombok.SneakyThrows;

import java.util.List;

/**
 * Restore task implementation. The task uses BackupService for its context.
 * 
 */
public class RestoreTask extends BackgroundTask {
    private final static Logger log = new Logger();
    private static final String TAG = "AvastBackup";

    /**
     * Looked up in run before any download; later read for the account check, the AUID comparison
     * in isSameDevice and the stored resume counter.
     */
    BackupSettings backupAccount = null;

    /**
     * Stays null until run assigns it just before performRestore; reportProgress and the download
     * helpers read it, so they must not be reached earlier.
     */
    Context context = null;

    /**
     * Static, so the single-restore guard below covers every RestoreTask instance in the process,
     * not just this one.
     */
    private static Object runLock = new Object();

    /**
     * Optional; every callback site checks for null, so a task with no listener still runs and
     * only notifies and tracks events.
     */
    private BackupCallback listener;

    /**
     * Added, updated and removed counters for each category, copied from the restorers and the
     * engine after each stage and read only by buildSummary; they stay zero for any stage that is
     * skipped.
     */
    private long contactsAdded = 0;

    private long contactsUpdated = 0;

    private long contactsRemoved = 0;

    private long callsAdded = 0;

    private long callsUpdated = 0;

    private long callsRemoved = 0;

    private long smsAdded = 0;

    private long smsUpdated = 0;

    private long smsRemoved = 0;

    /**
     * Count reported by the restore engine; when above zero, run adds the restored-APK directory
     * to the finish intent and the finished notification.
     */
    private long sdcardFiles = 0;

    private long filesAdded = 0;

    private long filesUpdated = 0;

    private long filesRemoved = 0;

    private long appsAdded = 0;

    private long appsUpdated = 0;

    private long appsRemoved = 0;

    private long settingsAdded = 0;

    private long extensionsRestored = 0;

    private long settingsRestored = 0;

    /**
     * Sizes of the four lists in the current ScanReport; each stage adds its own size to the
     * running sum that decides whether a later stage still has work.
     */
    private long contactsCount = 0, callsCount = 0, smsCount = 0, filesCount = 0;

    /**
     * Running total of entries treated as done across all categories, compared against cumulative
     * list sizes to skip finished stages. Example: contacts 10, calls 5, SMS 20 and a stored value
     * of 15 skip contacts (15 >= 10) and calls (15 >= 15), then run SMS (15 < 35) and raise the
     * total to 35.
     */
    private long processedCount = 0;

    /**
     * Decoded from the bundle by ordinal in every run and passed on to each restorer and the
     * engine.
     */
    private EntryAction overrideMode = EntryAction.SKIP_ENTRY;

    /**
     * The default matters: the extension-UID path never sets it, and performRestore requires it to
     * still be EXTENSION_DATA there.
     */
    private RestoreSource dataMode = RestoreSource.EXTENSION_DATA;

    private RestoreMode setMode = null;

    /**
     * Stays null unless the bundle carries a getType key; startRestore only adds that key when a
     * type was given.
     */
    DataRequestType getType = null;

    /**
     * Filled only in IDS_IN_EXTRA mode, where run insists the key is present.
     */
    String[] restoreDataIds = null;

    private boolean clientSideRestore = false;

    private boolean rootMode = false;

    /**
     * Only overwritten from the bundle when rootMode is true; otherwise this default reaches the
     * restore engine.
     */
    private RestoreType restoreType = RestoreType.APPS_ONLY;

    private boolean allowDowngrade = false;

    /**
     * Holds either explicit source-device credentials from the bundle or ones built from the
     * connected account.
     */
    ClientInfo sourceCredentials = null;

    /**
     * Guarded by runLock; set in run before any work and cleared in its finally block, so a failed
     * or cancelled job does not block the next one.
     */
    private static boolean restoreRunning = false;

    private WifiManager wifiManager = null;

    /**
     * Non-null only while a lock is held; the acquire and release failure handlers both reset it
     * to null so release is not attempted on a broken lock.
     */
    private WifiManager.WifiLock wifiLock = null;

    /**
     * Package-visible so code in this package can set it; checkCancelled turns it into a CANCELLED
     * error at the next check.
     */
    boolean cancelled = false;

    /**
     * Listens for the cancel-job broadcast only between registerCancelReceiver and
     * unregisterCancelReceiver inside run.
     */
    private BroadcastReceiver cancelReceiver = new ResumeReceiver(this);

    @Override
    public void run(Context ctx, String action, Bundle data) {
        trackEvent("RESTORE_RUN_STARTED");

        // check if another restore is currently running
        synchronized (runLock) {
            // Test and set happen under one lock, so two tasks started together cannot both pass;
            // the loser returns at once without touching the flag.
            if (restoreRunning) {
                if (listener != null) {
                    listener.onRestoreAlreadyRunning();
                }

                trackEvent("RESTORE_RUN_RESTORE_ALREADY_RUNNING");

                return;
            } else {
                restoreRunning = true;
            }
        }

        // Drops the previous job's remembered intent, so a stale finished or error state is not
        // replayed while this restore starts.
        BackupNotificationHelper.clearLastIntent();

        Intent intent;

        try {
            // only allow restore if backups aren't in progress
            if (!BackupTask.isRunning()) {
                // acquire wifi lock if available so CPU+wifi is not put asleep
                try {
                    // The lock keeps WiFi in high-performance mode while downloads run; if WiFi is
                    // off no lock is taken and the job still continues.
                    wifiManager = (WifiManager)ctx.getSystemService(Context.WIFI_SERVICE);

                    if (wifiManager.isWifiEnabled()) {
                        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF,
                                "avast! Restore Task");

                        wifiLock.acquire();
                    }
                } catch (Exception e) {
                    LogUtil.logError(TAG, "Can not acquire WIFI lock in restore task", e);

                    wifiLock = null;
                }

                String extensionDataSmsUid = null;

                // A bundle with no clientSideRestore key takes the extension-UID branch, leaving
                // dataMode at its EXTENSION_DATA default.
                if (data.containsKey("clientSideRestore")
                        && data.getBoolean("clientSideRestore")) {
                    // client-side restore

                    clientSideRestore = true;

                    // Bundle.getInt returns 0 for a missing key, so an absent mode decodes to the
                    // first constant; an out-of-range ordinal throws and ends in the generic error
                    // handler.
                    int mode = data.getInt("restoreDataMode");

                    dataMode = RestoreSource.values()[mode];

                    // Client-side jobs must name a concrete source; startRestore only ever sends
                    // IDS_IN_EXTRA or DOWNLOAD.
                    if (dataMode == RestoreSource.EXTENSION_DATA)
                        throw new Exception("Data mode EXTENSION_DATA not supported in this mode");

                    int type = data.getInt("setMode");
                    // The local variable type is reused for the next ordinal decode.
                    setMode = RestoreMode.values()[type];

                    if (data.containsKey("getType")) {
                        type = data.getInt("getType");
                        getType = DataRequestType.values()[type];
                    }

                    if (dataMode == RestoreSource.IDS_IN_EXTRA) {
                        if (!data.containsKey("restoreDataIds"))
                            throw new Exception("IDS_IN_EXTRA requires KEY_RESTORE_DATA_IDS");

                        restoreDataIds = data.getStringArray("restoreDataIds");
                    }
                } else {
                    // extension UID restore

                    extensionDataSmsUid = data.getString("extensionDataSmsUid");
                }

                // Read on both branches; a missing key falls back to ordinal 0 as above.
                int mode = data.getInt("overrideMode");

                overrideMode = EntryAction.values()[mode];

                if (data.containsKey("rootMode")) {
                    rootMode = data.getBoolean("rootMode");
                }

                // restoreType and allowDowngrade are read only in root mode, matching
                // startRestore, which writes them only when rootMode is true.
                if (rootMode) {
                    if (data.containsKey("restoreType")) {
                        int type = data.getInt("restoreType");
                        restoreType = RestoreType.values()[type];
                    }

                    if (data.containsKey("allowDowngrade")) {
                        allowDowngrade = data.getBoolean("allowDowngrade");
                    }
                }

                backupAccount = ServiceLocator.getService(ctx, BackupSettings.class);

                // Explicit source credentials are accepted only for client-side modes, since the
                // extension path keeps dataMode at EXTENSION_DATA and is rejected here.
                if (data.containsKey("sourceAuid")) {
                    if (dataMode == RestoreSource.EXTENSION_DATA)
                        throw new Exception(
                                "EXTENSION_DATA download does not allow different source device selection");

                    String uid = data.getString("sourceAuid");
                    String pwd = data.getString("sourcePwd");
                    String name = data.getString("sourceName");

                    sourceCredentials = new ClientInfo(name, uid, pwd);
                } else {
                    sourceCredentials = new ClientInfo(this.getContext(), backupAccount);
                }

                // Checked after the credentials are built but before any notification or download,
                // so an unconnected account fails as a CONNECTION error.
                if (!backupAccount.isAccountConnected()) {
                    throw new FileBackupException("No account connected", ErrorType.CONNECTION);
                }

                // Receiver is not yet registered here, so this only catches a flag already set
                // before this point.
                checkCancelled();

                // show starting notification
                intent = new Intent("com.avast.android.backup.ACTION_RESTORE_PROGRESS_UPDATE");
                intent.putExtra("status", "starting");
                // The intent is stored before it is broadcast, so a screen that attaches later can
                // still show the starting state.
                BackupNotificationHelper.setLastIntent(intent, true);

                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);

                // set up backup notifier
                BackupNotifier notifier = new BackupNotifier((AvastService)this.getContext());

                // set up broadcast receiver
                this.context = ctx;
                // Must follow the context assignment above, because progress broadcasts during
                // performRestore use this.context.
                this.registerCancelReceiver();

                // perform restore
                performRestore(extensionDataSmsUid, notifier);

                // show finish notification
                intent = new Intent("com.avast.android.backup.ACTION_RESTORE_PROGRESS_UPDATE");
                intent.putExtra("status", "finished");

                // Summary is built from the counters that performRestore filled; with nothing
                // counted it is an empty string.
                String msg = buildSummary(ctx);
                intent.putExtra("msg", msg);

                boolean showSdcard = (this.sdcardFiles > 0);

                if (showSdcard) {
                    intent.putExtra("sdcard", AppBackupItem.RESTORED_APKS_DIR);
                }

                BackupNotificationHelper.setLastIntent(intent, true);

                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);

                notifier.showFinished(msg, showSdcard ? AppBackupItem.RESTORED_APKS_DIR : "");

                if (listener != null) {
                    // The listener gets the same extras as the finished broadcast: status, msg
                    // and, when files went to the SD card, the sdcard directory.
                    listener.onFinished(intent.getExtras());
                }

                trackEvent("RESTORE_RUN_DONE");
            } else {
                // Reached when a backup is running; nothing is downloaded, and the finally block
                // still runs and clears the flag this call set.
                if (listener != null) {
                    listener.onBackupRunning();
                }

                trackEvent("RESTORE_RUN_BACKUP_ALREADY_RUNNING");
            }
        } catch (FileBackupException e) {
            // show error notification
            BackupNotificationHelper.showJobError((AvastService)this.getContext(), e, e.isPermanent());

            if (listener != null) {
                listener.onError(e);
            }

            trackEvent("RESTORE_RUN_FAILED");
        } catch (Throwable e) {
            log.error("Generic error in restore task", e);

            FileBackupException fbE = new FileBackupException(e.getMessage(), ErrorType.GENERIC);

            BackupNotificationHelper.showJobError((AvastService)this.getContext(), fbE, fbE.isPermanent());

            if (listener != null) {
                listener.onError(fbE);
            }

            trackEvent("RESTORE_RUN_FAILED_GENERIC");
        } finally {
            // Runs even when registration never happened; that method swallows the resulting
            // exception.
            this.unregisterCancelReceiver();

            // release wifi lock
            try {
                if (wifiLock != null) {
                    wifiLock.release();
                }
            } catch (Exception e) {
                LogUtil.logError(TAG, "Can not release WIFI lock in restore task", e);

                wifiLock = null;
            }

            // allow next restore to start
            synchronized (runLock) {
                restoreRunning = false;
            }
        }
    }

    /**
     * Sending side of run: checks both running flags, then broadcasts a RUN_RESTORE intent to this
     * app's own package. It always marks the job client-side and picks IDS_IN_EXTRA when IDs are
     * given, otherwise DOWNLOAD. The flag checks happen before the broadcast, so another job can
     * still start in between; run repeats the check under the lock.
     */
    public static void startRestore(Context context, AccountSettings backupAccount,
            RestoreMode setMode, EntryAction overrideMode, DataRequestType getType, String[] getIds,
            boolean rootMode, RestoreType restoreType, boolean allowDowngrade, ClientInfo cc)
            throws StorageException, TransferException {
        if (RestoreTask.isRunning())
            throw new TransferException();

        if (BackupTask.isRunning())
            throw new StorageException();

        // The string concatenation prints restoreType as-is, so a null value logs as "null"
        // without failing here.
        LogUtil.log(TAG,
                "Factoring client side restore: " + setMode.name() + ", " + overrideMode.name() + ", "
                        + (getType != null ? getType.name() : "no get type") + ", "
                        + (getIds != null ? getIds.length + " IDs" : "no IDs") + ", restore type: "
                        + restoreType);

        Intent restoreIntent = new Intent("com.avast.android.backup.app.RUN_RESTORE");

        restoreIntent.putExtra("clientSideRestore", true);
        // Enums travel as ordinals, so reordering RestoreSource, EntryAction, RestoreMode,
        // RestoreType or DataRequestType changes what run decodes.
        restoreIntent.putExtra("restoreDataMode", getIds != null ? RestoreSource.IDS_IN_EXTRA.ordinal()
                : RestoreSource.DOWNLOAD.ordinal());
        restoreIntent.putExtra("overrideMode", overrideMode.ordinal());
        restoreIntent.putExtra("setMode", setMode.ordinal());
        restoreIntent.putExtra("rootMode", rootMode);

        if (rootMode) {
            restoreIntent.putExtra("restoreType", restoreType.ordinal());
            restoreIntent.putExtra("allowDowngrade", allowDowngrade);
        }

        if (getType != null) {
            restoreIntent.putExtra("getType", getType.ordinal());
        }

        // Source credentials are sent only when they belong to another account; otherwise run
        // builds them from the connected account.
        if (!cc.isSameAccount(backupAccount)) {
            restoreIntent.putExtra("sourceAuid", cc.accountId);
            restoreIntent.putExtra("sourcePwd", cc.authToken);
            restoreIntent.putExtra("sourceName", cc.displayName);
        }

        if (getIds != null) {
            restoreIntent.putExtra("restoreDataIds", getIds);
        }

        BroadcastSender.sendToPackage(context, restoreIntent, context.getPackageName());
    }

    /**
     * Reads the flag under the same lock used to set it, so callers in other threads see the
     * latest value.
     */
    public static boolean isRunning() {
        synchronized (runLock) {
            return restoreRunning;
        }
    }

    /**
     * Picks the download path from how run was configured, rejects contradictory settings, then
     * runs the four stages in order. An ID-only restore uses the extension-UID path; every
     * client-side mode uses downloadBackupData.
     */
    private void performRestore(String extensionDataSmsUid, BackupNotifier notifier)
            throws Exception {
        ScanReport syncMessage = null;

        if (extensionDataSmsUid != null) {
            if (this.dataMode != RestoreSource.EXTENSION_DATA)
                throw new Exception("SmsUid requires EXTENSION_DATA data mode");

            syncMessage = downloadExtensionData(extensionDataSmsUid);
        } else {
            // Guards the pairing set up in run: without a UID the job must be client-side and must
            // not be in EXTENSION_DATA mode.
            if (!this.clientSideRestore || this.dataMode == RestoreSource.EXTENSION_DATA)
                throw new Exception("Client side flag " + this.clientSideRestore
                        + " does not match data mode " + this.dataMode.name());

            syncMessage = downloadBackupData();
        }

        if (syncMessage == null) {
            throw new Exception("No sync message present");
        }

        // The enabled field of the report is read as a device-missing marker; when set and true,
        // the restore stops before any data is written.
        if (syncMessage.hasEnabled() && syncMessage.getEnabled()) {
            throw new FileBackupException("Device not found", ErrorType.DEVICE_NOT_FOUND);
        }

        // in extension restore we first check whether this task has been
        // already partially completed
        if (extensionDataSmsUid != null) {
            // The counter saved under "successfulRestore_" plus the UID lets a repeated extension
            // restore skip finished stages; client-side restores always start from zero.
            this.processedCount = backupAccount.getLong("successfulRestore_" + extensionDataSmsUid, 0);
        } else {
            this.processedCount = 0;
        }

        // The report's title field carries the file-download access token; restoreFiles needs it
        // only when file entries remain.
        String googleDriveAccessToken = syncMessage.hasTitle() ? syncMessage.getTitle() : null;

        // perform contacts, calls and sms restore
        restoreContacts(syncMessage, notifier);
        restoreCallLog(syncMessage, notifier);
        restoreSms(syncMessage, notifier);

        // perform files restore
        restoreFiles(syncMessage, googleDriveAccessToken, extensionDataSmsUid, notifier);
    }

    /**
     * Restores the report's entry list as contacts. Whole-stage skip: the stage runs only when the
     * list is non-empty and processedCount is still below its size.
     */
    private void restoreContacts(ScanReport syncMessage, BackupNotifier notifier) {
        // CONTACTS
        List<ContactEntry> parsedContacts = syncMessage.getEntryList();
        this.contactsCount = parsedContacts.size();

        if ((this.contactsCount != 0) && (this.processedCount < this.contactsCount)) {
            // A zero-progress report announces the stage to the UI before restoring, and through
            // reportProgress it also checks for cancellation.
            reportProgress(0, -1, null, 0, DataType.CONTACTS, notifier);

            ContactsRestorer crestor = new ContactsRestorer();
            crestor.restore(parsedContacts, this.getContext(), overrideMode, isSameDevice(syncMessage),
                    new ContactsProgressListener(this, notifier));

            // The restorer's updated, skipped and inserted counts are stored in the removed,
            // updated and added fields; buildSummary reads them under those field names.
            this.contactsRemoved = crestor.getUpdated();

            this.contactsUpdated = crestor.getSkipped();

            this.contactsAdded = crestor.getInserted();

            this.processedCount += this.contactsCount;
        }
    }

    /**
     * Same pattern for the record list: the threshold is contacts plus calls, so the stage is
     * skipped only when the stored total already covers both.
     */
    private void restoreCallLog(ScanReport syncMessage, BackupNotifier notifier) {
        // CALL LOG
        List<CallLogEntry> parsedCallLog = syncMessage.getRecordList();
        this.callsCount = parsedCallLog.size();

        if ((this.callsCount != 0)
                && (this.processedCount < (this.contactsCount + this.callsCount))) {
            reportProgress(0, -1, null, 0, DataType.CALLS, notifier);

            CallLogRestorer clRestor = new CallLogRestorer();
            clRestor.restore(parsedCallLog, this.getContext(), overrideMode, isSameDevice(syncMessage),
                    new CallsProgressListener(this, notifier));

            this.callsRemoved = clRestor.getUpdated();

            this.callsUpdated = clRestor.getSkipped();

            this.callsAdded = clRestor.getInserted();

            this.processedCount += this.callsCount;
        }
    }

    /**
     * Third stage; threshold adds the SMS count, using the group list of the report.
     */
    private void restoreSms(ScanReport syncMessage, BackupNotifier notifier) {
        // SMS
        List<SmsMessage> parsedSms = syncMessage.getGroupList();
        this.smsCount = parsedSms.size();

        if ((this.smsCount != 0)
                && (this.processedCount < (this.contactsCount + this.callsCount + this.smsCount))) {
            reportProgress(0, -1, null, 0, DataType.SMS, notifier);

            SmsRestorer sRestor = new SmsRestorer();
            sRestor.restore(parsedSms, this.getContext(), overrideMode, isSameDevice(syncMessage), new SmsProgressListener(this, notifier));

            this.smsRemoved = sRestor.getUpdated();

            this.smsUpdated = sRestor.getSkipped();

            this.smsAdded = sRestor.getInserted();

            this.processedCount += this.smsCount;
        }
    }

    /**
     * Last stage; unlike the others it hands processedCount and the offset of the earlier stages
     * to the restore engine, which returns the updated total.
     */
    private void restoreFiles(ScanReport syncMessage, String googleDriveAccessToken,
            String extensionDataSmsUid, BackupNotifier notifier) throws FileBackupException {
        // FILES
        List<Report> files = syncMessage.getTagList();
        this.filesCount = files.size();

        if ((this.filesCount != 0)
                && (this.processedCount < (this.contactsCount + this.callsCount + this.smsCount + this.filesCount))) {
            // A missing token fails the job as INVALID_CREDENTIALS only when files still need
            // restoring; a report with no file entries passes without one.
            if (TextUtils.isEmpty(googleDriveAccessToken))
                throw new FileBackupException("Google Drive access token is not present",
                        ErrorType.INVALID_CREDENTIALS);

            reportProgress(0, -1, null, 0, DataType.FILES, notifier);

            // perform files restore
            RestoreEngine restoreEngine = new RestoreEngine(files, (BackupService)this.getContext(), this,
                    this.overrideMode, this.rootMode, this.restoreType, this.allowDowngrade,
                    googleDriveAccessToken);

            // Offset passed is contacts + calls + SMS, so the engine can compare its own progress
            // against the global counter. Example: 10 + 5 + 20 gives 35 entries ahead of the first
            // file.
            this.processedCount = restoreEngine.restoreEntries(files, extensionDataSmsUid,
                    this.backupAccount, this.processedCount,
                    this.contactsCount + this.callsCount + this.smsCount, notifier);

            this.filesAdded = restoreEngine.getFilesAdded();

            this.filesUpdated = restoreEngine.getFilesUpdated();

            this.filesRemoved = restoreEngine.getFilesRemoved();

            this.appsAdded = restoreEngine.getAppsAdded();

            this.appsUpdated = restoreEngine.getAppsUpdated();

            this.appsRemoved = restoreEngine.getAppsRemoved();

            this.settingsAdded = restoreEngine.getSettingsAdded();

            this.extensionsRestored = restoreEngine.getExtensionsRestored();

            this.settingsRestored = restoreEngine.getSettingsRestored();

            this.sdcardFiles = restoreEngine.getSdcardFileCount();
        }
    }

    /**
     * SneakyThrows lets this method throw the checked FileBackupException without declaring it;
     * callers still see that type at runtime.
     */
    @SneakyThrows
    private ScanReport downloadExtensionData(String syncMessageSmsUid) {
        ExtensionDataResponse extResult = null;

        try {
            // synchronously wait for the result
            // throw error if we don't get it
            extResult = (ExtensionDataResponse) ConnectivityHelper.execute(context, new FetchCallable(this,
                    syncMessageSmsUid), false, true);
        } catch (WifiUnavailableException e) {
            // no wifi
            throw new FileBackupException(e.getMessage(), ErrorType.NO_WIFI);
        } catch (RoamingException e) {
            // roaming
            throw new FileBackupException(e.getMessage(), ErrorType.ROAMING);
        } catch (FileBackupException e) {
            throw e;
        } catch (Exception e) {
            log.error("Error in downloading extension data", e);

            // no connection
            throw new FileBackupException(e.getMessage(), ErrorType.CONNECTION);
        }

        // A response with no sync message ends the job as NO_RESTORE_DATA instead of returning
        // null.
        if (!extResult.hasSyncMessage()) {
            // report error
            throw new FileBackupException("No restore data", ErrorType.NO_RESTORE_DATA);
        }

        return extResult.getSyncMessage();
    }

    @SneakyThrows
    private ScanReport downloadBackupData() {
        ScanReport result = null;

        if (this.dataMode == RestoreSource.DOWNLOAD) {
            try {
                // synchronously wait for the result
                // throw error if we don't get it
                result = (ScanReport) ConnectivityHelper.execute(context, new StatusCallable(this), false, true);
            } catch (WifiUnavailableException e) {
                // no wifi
                throw new FileBackupException(e.getMessage(), ErrorType.NO_WIFI);
            } catch (RoamingException e) {
                // roaming
                throw new FileBackupException(e.getMessage(), ErrorType.ROAMING);
            } catch (FileBackupException e) {
                throw e;
            } catch (Exception e) {
                log.error("Error in getting backup data", e);

                // no connection
                throw new FileBackupException(e.getMessage(), ErrorType.CONNECTION);
            }
        } else if (this.dataMode == RestoreSource.IDS_IN_EXTRA) {
            try {
                // synchronously wait for the result
                // throw error if we don't get it
                result = (ScanReport) ConnectivityHelper.execute(context, new ResumeCallable(this), false, true);
            } catch (WifiUnavailableException e) {
                // no wifi
                throw new FileBackupException(e.getMessage(), ErrorType.NO_WIFI);
            } catch (RoamingException e) {
                // roaming
                throw new FileBackupException(e.getMessage(), ErrorType.ROAMING);
            } catch (FileBackupException e) {
                throw e;
            } catch (Exception e) {
                log.error("Error in getting backup data II", e);

                // no connection
                throw new FileBackupException(e.getMessage(), ErrorType.CONNECTION);
            }
        } else {
            throw new RuntimeException("Data mode " + this.dataMode
                    + " is not supported in client side restore");
        }

        return result;
    }

    /**
     * Returns value as a percentage of total, clamped to 0 through 100. Examples: 30 of 120 gives
     * 25.0, 150 of 100 is clamped to 100, and a zero total counts as complete and returns 100.
     */
    public double percent(long value, long total) {
        if (total == 0) {
            return 100;
        } else {
            double res = ((double)value / total) * 100;

            if (res > 100) {
                res = 100;
            } else if (res < 0) {
                res = 0;
            }

            return res;
        }
    }

    /**
     * Broadcasts the restore progress and updates the notification.
     */
    public void reportProgress(int addedFiles, int inItemProgress, String currentItem,
            long totalSize, DataType type, BackupNotifier notifier) {
        // Every progress report checks for cancellation first, so a cancel surfaces as a CANCELLED
        // FileBackupException out of the caller's loop before anything is broadcast.
        this.checkCancelled();

        // report progress with an intent
        Intent intent = new Intent("com.avast.android.backup.ACTION_RESTORE_PROGRESS_UPDATE");

        // A stage start is sent as progress 0 and inItemProgress -1 with a null item; the type is
        // sent as the DataType ordinal.
        intent.putExtra("progress", addedFiles);
        intent.putExtra("inItemProgress", inItemProgress);
        intent.putExtra("status", "restoring");
        intent.putExtra("msg", currentItem);
        intent.putExtra("size", totalSize);
        intent.putExtra("type", type.ordinal());

        BackupNotificationHelper.setLastIntent(intent, true);

        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);

        // update notification

        notifier.updateProgress(addedFiles, inItemProgress, type, totalSize);
    }

    public void setListener(BackupCallback listener) {
        this.listener = listener;
    }

    /**
     * The bundle is not read; the title is the same for every restore.
     */
    public static String getTitle(Context ctx, Bundle bundle) {
        return ctx.getString(BackupStrings.restoreTaskTitle);
    }

    /**
     * Compares the report's description field with this account's AUID; a null description counts
     * as the same device. The result is passed to each restorer.
     */
    private boolean isSameDevice(ScanReport sm) {
        String syncAuid = sm.getDescription();

        // if there's no AUID information, we assume this is the same device
        return (syncAuid == null || syncAuid.equals(this.backupAccount.getAuid()));
    }

    /**
     * Builds two comma-joined groups from the counters, one wrapped in the restored format string
     * and one in the updated format string, then appends SD-card and extension counts and trims
     * the trailing space. Example: contacts added 3 and removed 2 produce one contacts plural for
     * 5 in the restored group.
     */
    private String buildSummary(Context ctx) {
        String restoreReportContacts = "";
        String restoreReportCalls = "";
        String restoreReportSdcard = "";
        String restoreReportExtension = "";

        String full = "";

        // The restored group counts the contacts, calls and SMS added and removed fields,
        // filesUpdated, appsAdded, appsRemoved and settingsRestored; a group is emitted only if
        // any of its counters is positive.
        if (this.contactsAdded + this.contactsRemoved > 0 || this.callsAdded + this.callsRemoved > 0
                || this.smsAdded + this.smsRemoved > 0 || this.filesUpdated > 0
                || this.appsAdded > 0 || this.appsRemoved > 0 || this.settingsRestored > 0) {
            if ((this.contactsAdded + this.contactsRemoved) > 0) {
                // Counters are longs but plurals take ints, so each total is cast and used both to
                // pick the plural form and as the format argument.
                restoreReportContacts += getContext().getResources().getQuantityString(
                        BackupPlurals.contacts, (int)(contactsAdded + contactsRemoved),
                        (int)(contactsAdded + contactsRemoved));
            }

            if ((this.callsAdded + this.callsRemoved) > 0) {
                if (!restoreReportContacts.equals("")) {
                    restoreReportContacts += ", ";
                }

                restoreReportContacts += getContext().getResources().getQuantityString(
                        BackupPlurals.calls, (int)(this.callsAdded + this.callsRemoved),
                        (int)(this.callsAdded + this.callsRemoved));
            }

            if ((this.smsAdded + this.smsRemoved) > 0) {
                if (!restoreReportContacts.equals("")) {
                    restoreReportContacts += ", ";
                }

                restoreReportContacts += getContext().getResources().getQuantityString(
                        BackupPlurals.sms, (int)(this.smsAdded + this.smsRemoved),
                        (int)(this.smsAdded + this.smsRemoved));
            }

            if (this.filesUpdated > 0) {
                if (!restoreReportContacts.equals("")) {
                    restoreReportContacts += ", ";
                }

                restoreReportContacts += getContext().getResources().getQuantityString(
                        BackupPlurals.files, (int)this.filesUpdated, (int)this.filesUpdated);
            }

            if (this.appsAdded > 0) {
                if (!restoreReportContacts.equals("")) {
                    restoreReportContacts += ", ";
                }

                restoreReportContacts += getContext().getResources().getQuantityString(
                        BackupPlurals.apps, (int)this.appsAdded, (int)this.appsAdded);
            }

            if (this.appsRemoved > 0) {
                if (!restoreReportContacts.equals("")) {
                    restoreReportContacts += ", ";
                }

                restoreReportContacts += getContext().getResources().getQuantityString(
                        BackupPlurals.appData, (int)this.appsRemoved, (int)this.appsRemoved);
            }

            if (this.settingsRestored > 0) {
                if (!restoreReportContacts.equals("")) {
                    restoreReportContacts += ", ";
                }

                restoreReportContacts += getContext().getResources().getQuantityString(
                        BackupPlurals.settings, (int)this.settingsRestored, (int)this.settingsRestored);
            }

            // The format string from ctx wraps the joined list; the trailing space separates it
            // from the next group before the final trim.
            restoreReportContacts = ctx.getString(BackupStrings.restoreSummaryRestored, restoreReportContacts) + " ";
        }

        // The updated group uses the complementary fields; filesRemoved is shown with the apps
        // plural and appsUpdated with the app-data plural.
        if (this.contactsUpdated > 0 || this.callsUpdated > 0 || this.smsUpdated > 0
                || this.filesAdded > 0 || this.filesRemoved > 0 || this.appsUpdated > 0
                || this.settingsAdded > 0) {
            if (this.contactsUpdated > 0) {
                restoreReportCalls += getContext().getResources().getQuantityString(
                        BackupPlurals.contacts, (int)this.contactsUpdated, (int)this.contactsUpdated);
            }

            if (this.callsUpdated > 0) {
                if (!restoreReportCalls.equals("")) {
                    restoreReportCalls += ", ";
                }

                restoreReportCalls += getContext().getResources().getQuantityString(
                        BackupPlurals.calls, (int)this.callsUpdated, (int)this.callsUpdated);
            }

            if (this.smsUpdated > 0) {
                if (!restoreReportCalls.equals("")) {
                    restoreReportCalls += ", ";
                }

                restoreReportCalls += getContext().getResources().getQuantityString(
                        BackupPlurals.sms, (int)this.smsUpdated, (int)this.smsUpdated);
            }

            if (this.filesAdded > 0) {
                if (!restoreReportCalls.equals("")) {
                    restoreReportCalls += ", ";
                }

                restoreReportCalls += getContext().getResources().getQuantityString(
                        BackupPlurals.files, (int)this.filesAdded, (int)this.filesAdded);
            }

            if (this.filesRemoved > 0) {
                if (!restoreReportCalls.equals("")) {
                    restoreReportCalls += ", ";
                }

                restoreReportCalls += getContext().getResources().getQuantityString(
                        BackupPlurals.apps, (int)this.filesRemoved, (int)this.filesRemoved);
            }

            if (this.appsUpdated > 0) {
                if (!restoreReportCalls.equals("")) {
                    restoreReportCalls += ", ";
                }

                restoreReportCalls += getContext().getResources().getQuantityString(
                        BackupPlurals.appData, (int)this.appsUpdated, (int)this.appsUpdated);
            }

            if (this.settingsAdded > 0) {
                if (!restoreReportCalls.equals("")) {
                    restoreReportCalls += ", ";
                }

                restoreReportCalls += getContext().getResources().getQuantityString(
                        BackupPlurals.settings, (int)this.settingsAdded, (int)this.settingsAdded);
            }

            restoreReportCalls = ctx.getString(BackupStrings.restoreSummaryUpdated, restoreReportCalls) + " ";
        }

        if (this.sdcardFiles > 0) {
            restoreReportSdcard += getContext().getResources().getQuantityString(
                    BackupPlurals.sdcardFiles, (int)this.sdcardFiles, (int)this.sdcardFiles)
                    + " ";
        }

        if (this.extensionsRestored > 0) {
            restoreReportExtension += getContext().getResources().getQuantityString(
                    BackupPlurals.extensions, (int)this.extensionsRestored, (int)this.extensionsRestored)
                    + " ";
        }

        full += restoreReportContacts;
        full += restoreReportCalls;
        full += restoreReportSdcard;
        full += restoreReportExtension;

        // When all groups are empty the result is an empty string, which run also passes to the
        // finished notification.
        full = full.trim();

        return full;
    }

    /**
     * Uses the local broadcast manager, so only broadcasts sent inside this app with the
     * CANCEL_JOB action reach the receiver.
     */
    private void registerCancelReceiver() {
        IntentFilter filter = new IntentFilter("com.avast.android.backup.app.CANCEL_JOB");
        LocalBroadcastManager.getInstance(this.getContext()).registerReceiver(this.cancelReceiver, filter);
    }

    /**
     * Safe to call when registration never happened, as on early failures in run, because the
     * exception is swallowed.
     */
    private void unregisterCancelReceiver() {
        try {
            LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(this.cancelReceiver);
        } catch (Exception e) {
            // Do nothing. This means the receiver was not registered.
        }
    }

    @SneakyThrows
    private void checkCancelled() {
        if (this.cancelled)
            throw new FileBackupException("Job cancelled", ErrorType.CANCELLED);
    }
}
