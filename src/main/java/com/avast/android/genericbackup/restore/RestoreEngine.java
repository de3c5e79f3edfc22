/*
 * Restores a list of backup entries (Report messages) onto the device one at a time, tracking
 * bytes for progress and counting outcomes per media kind. The constructor builds a Drive
 * credential from the account token and, when any entry is an APK, probes the app's files
 * directory with ls to pick a file-system layout and uid. restoreEntries drives the loop, skipping
 * entries before the saved resume position and saving the position after each entry; restoreEntry
 * decides skip, downgrade error or restore, handing APKs to restoreByScope and files to
 * BackupItem.downloadFile. downloadFromDrive fetches one Drive file and renews the credential once
 * on a 401. After the loop, downloaded files go to the media scanner and the engine waits for it.
 */
package com.avast.android.genericbackup.restore;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.avast.android.generic.internet.NetworkConfig;
import com.avast.android.generic.util.AsyncHelper;
import com.avast.android.generic.util.ConnectivityHelper;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.DeviceUtils;
import com.avast.android.generic.util.Shell;
import com.avast.android.generic.util.StorageHelper;
import com.avast.android.generic.util.connectivity.RoamingException;
import com.avast.android.generic.util.connectivity.WifiUnavailableException;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.backup.AppBackupItem;
import com.avast.android.genericbackup.backup.FileSystemType;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.android.genericbackup.notify.BackupNotifier;
import com.avast.android.genericbackup.service.BackupService;
import com.avast.android.genericbackup.service.backup.EntryAction;
import com.avast.android.genericbackup.service.backup.DataType;
import com.avast.android.genericbackup.service.backup.RestoreTask;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.genericbackup.service.error.FileBackupException;
import com.avast.android.genericbackup.service.sync.RestoreType;
import com.avast.android.log.Logger;
import com.avast.backup.drive.api.DriveAuth;
import com.avast.backup.drive.api.DriveTransfer;
import com.avast.antitheft.protocol.CredentialInfo;
import com.avast.antitheft.protocol.DriveUserResponse;
import com.avast.commandresult.MediaType;
import com.avast.commandresult.Report;
import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.HttpResponseException;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

/**
 * This class provides ability for restoring purposes
 *
 */
public class RestoreEngine extends RestoreBase {
    private static final Logger logger = new Logger();
    // Google Drive credential
    private Credential credential = null;
    // set while a download is repeated with a refreshed credential
    private boolean credentialRetry = false;
    // file system mode
    private FileSystemType fileSystemMode = FileSystemType.OLD;
    // file system uid for current device
    private int uid = 0;
    // column in file system with uid
    private int uidColumn = 0;
    // report handler
    RestoreTask progressTracker = null;
    // conflict resolution policy
    private EntryAction conflictPolicy = null;
    /**
     * Gates three things: the downgrade check in restoreEntry, installPackage versus
     * downloadPackage in restoreByScope, and whether settings may be restored at all; with it off,
     * any settings restore is counted in appsSkipped instead.
     */
    private boolean checkVersion = false;
    // what should we restore
    private RestoreType restoreScope = null;
    // are we allowed restore downgrade
    private boolean fullRestore = false;
    // total byte size of restored set
    private long totalBytes = 0L;
    // bytes restored so far
    private long bytesDone = 0L;
    // amount apps restored
    private int appsRestoredCount = 0;
    /**
     * Outcome counters. The media *Restored counters and appsRestored go up for entries passed
     * over: before the resume position, already present, or (APKs) superseded by a newer duplicate
     * or existing under SKIP_ENTRY. The media *Skipped counters go up after
     * BackupItem.downloadFile returns, and settingsRestored once per APK entry that was installed
     * or had its settings restored.
     */
    protected long imagesRestored = 0;
    protected long imagesSkipped = 0;
    protected long audioRestored = 0;
    protected long audioSkipped = 0;
    protected long videosRestored = 0;
    protected long videosSkipped = 0;
    protected long appsRestored = 0;
    protected long settingsRestored = 0;
    // number of skipped applications and settings
    protected long appsSkipped = 0;
    // internal android package manager instance
    private PackageManager packageManager = null;
    /**
     * Only used for getStoragePaths, which supplies the storage roots passed to every restoreEntry
     * as libPaths.
     */
    private StorageHelper wakeLockHelper = new StorageHelper();
    /**
     * Storage roots, fetched lazily on the first entry that actually needs restoring, so a run
     * that only skips entries never queries storage.
     */
    private List<String> mediaPaths = null;

    // entries which should be scanned after restore
    List<String> appFiles = new LinkedList<>();
    /**
     * Filled alongside appFiles by BackupItem.downloadFile; MediaScannerConnection.scanFile pairs
     * paths with MIME types by index, so both lists must keep the same length and order. scanMedia
     * does nothing unless both are non-empty.
     */
    List<String> appMimeTypes = new LinkedList<>();
    // semaphore for multithreading post restore media scan
    Semaphore scanSemaphore = new Semaphore(0);
    /**
     * The owning service, used as the Android Context for the package manager, the files directory
     * probe, package lookups, connectivity calls, Drive downloads and the media scan.
     */
    BackupService context;

    /**
     *  Restoration engine ctor
     */
    public RestoreEngine(List<Report> filesToRestore, BackupService parent, RestoreTask progressTracker,
                         EntryAction conflictPolicy, boolean checkVersion,
                         RestoreType restoreScope, boolean fullRestore,
                         String accountToken) throws FileBackupException {
        this.context = parent;
        this.progressTracker = progressTracker;
        this.conflictPolicy = conflictPolicy;
        this.checkVersion = checkVersion;
        this.restoreScope = restoreScope;
        this.fullRestore = fullRestore;
        // Only read by the NEW_ENTRY downgrade check in restoreEntry.
        packageManager = parent.getPackageManager();
        // setup credentials for Google Drive
        credential = DriveAuth.credentialFromToken(accountToken);
        // A null credential aborts construction with INVALID_CREDENTIALS before any entry is
        // touched.
        if (credential != null) {
            // fileSystemMode and uid are only passed to AppBackupItem.restoreApp, so the probe
            // runs only when at least one entry is an APK; otherwise they stay OLD and 0.
            boolean containAppEntries = false;
            // check if we have any APK to restore
            for (int a = 0; a < filesToRestore.size(); a++) {
                Report dt = filesToRestore.get(a);
                if (dt.hasFormat() && dt.getFormat() == MediaType.APK) {
                    containAppEntries = true;
                    break;
                }
            }
            if (containAppEntries) {
                // we have some, check for device file system
                checkFileSystem();
            }
        } else {
            throw new FileBackupException("Can not acquire credentials",
                    ErrorType.INVALID_CREDENTIALS);
        }
    }

    /**
     *  Executes regex to get file system format and user id
     */
    private void checkFileSystem() throws FileBackupException {
        // Lists the app's own files directory itself, not its contents, so the owner and group
        // columns of the output show who owns this app's data.
        StringBuilder result = new StringBuilder();
        String rootCommand = "ls -l -d " + context.getFilesDir();

        try {
            Shell.execute(rootCommand, result);
            // A NumberFormatException means a layout matched but its uid did not parse; that falls
            // back to OLD with uid 0 instead of failing construction.
            try {
                detectFileSystemLayout(result.toString().split("\n"), 0);
            } catch (NumberFormatException ex) {
                LogUtil.logException("AvastBackup", "Can not parse Android UID", ex);
                // TODO: what now?
                this.fileSystemMode = FileSystemType.OLD;
                this.uid = 0;
            }
        } catch (Exception e) {
            // Any other failure, including the shell call and the no-match exception from
            // detectFileSystemLayout, becomes a GENERIC FileBackupException and aborts
            // construction.
            logger.error("Can not execute command", e);
            throw new FileBackupException("File system check failed", ErrorType.GENERIC);
        }

    }

    /**
     * Splits each non-empty output line on whitespace and tests tokens column+1 and column+2 as
     * owner and group. Both matching USER_APP_PATTERN gives NEW_COMMON with the uid parsed from
     * the pattern's first group; both starting with APP_DIR_PREFIX gives OLD; both matching
     * UID_PATTERN gives OLD_CYANOGENMOD. The first line that matches decides and returns.
     */
    private void detectFileSystemLayout(String[] fsData, int column) throws Exception {
        for (String line : fsData) {
            if (TextUtils.isEmpty(line)) {
                continue;
            }
            String[] tokens = line.split("\\s+");
            // Lines with too few tokens are ignored; if every line is, the method returns without
            // changing fileSystemMode or uid.
            if (tokens.length > column + 2) {
                // owner and group columns of the ls output
                String group1 = tokens[column + 1];
                String group2 = tokens[column + 2];
                Matcher m1 = AppBackupItem.USER_APP_PATTERN.matcher(group1);
                Matcher m2 = AppBackupItem.USER_APP_PATTERN.matcher(group2);
                Matcher c1 = AppBackupItem.UID_PATTERN.matcher(group1);
                Matcher c2 = AppBackupItem.UID_PATTERN.matcher(group2);

                if (m1.matches() && m2.matches()) {
                    fileSystemMode = FileSystemType.NEW_COMMON;
                    uid = Integer.parseInt(m1.group(1));
                    uidColumn = column;
                    return;
                } else if (group1.startsWith(AppBackupItem.APP_DIR_PREFIX)
                        && group2.startsWith(AppBackupItem.APP_DIR_PREFIX)) {
                    fileSystemMode = FileSystemType.OLD;
                    uid = 0;
                    uidColumn = column;
                    return;
                } else if (c1.matches() && c2.matches()) {
                    fileSystemMode = FileSystemType.OLD_CYANOGENMOD;
                    uid = 0;
                    uidColumn = column;
                    return;
                } else {
                    // At column 0 a mismatch re-runs the whole scan one token to the right: for
                    // tokens [a, b, c, d], column 0 tests b and c, column 1 tests c and d. At
                    // column 1 a mismatch throws. Once the retry returns, this loop goes on to the
                    // next line.
                    if (0 == column) {
                        // retry with owner and group one column further
                        detectFileSystemLayout(fsData, 1);
                    } else
                        throw new Exception("No result in file system check");
                }
            }
        }
    }

    /**
     *  Restores entries in backup
     */
    public long restoreEntries(List<Report> filesToRestore, String previousRestoreMode,
                               BackupSettings settings, long previousRestorePosition, long firstEntryPosition,
                               BackupNotifier notifier) {
        // maintain at this level
        boolean shouldRestore = false;
        // Counting starts at the saved resume position, so the returned value is an absolute
        // position, not the number of entries handled in this call.
        long processedEntriesCount = previousRestorePosition;

        // compute total bytes from entries to update progress %
        long totalByteSize = 0;
        // Per entry, the total adds the size when a path is present and the end offset when an
        // owner is present; an entry with both adds both. Every path that finishes an entry adds
        // the same per-entry sum to bytesDone, so when no entry fails bytesDone ends equal to
        // totalBytes.
        for (Report f : filesToRestore) {
            if (f.hasPath() && f.hasSize()) {
                    totalByteSize += f.getSize();
            }
            if (f.hasOwner() && f.hasEndOffset()) {
                totalByteSize += f.getEndOffset();
            }
        }
        totalBytes = totalByteSize;

        try {
            for (int i = 0; i < filesToRestore.size(); i++) {
                Report f = filesToRestore.get(i);

                // Same per-entry sum as the total above; it is both the progress increment and the
                // size reported for this entry.
                long totalEntryBytes = 0;
                if (f.hasPath() && f.hasSize()) {
                    totalEntryBytes += f.getSize();
                }
                if (f.hasOwner() && f.hasEndOffset()) {
                    totalEntryBytes += f.getEndOffset();
                }

                boolean isApk = f.getFormat() == MediaType.APK;
                try {
                    // firstEntryPosition is the absolute index of this list's first entry.
                    // Example: previousRestorePosition 5 and firstEntryPosition 3 pass over
                    // indexes 0 and 1 (absolute 3 and 4) and restore from index 2. Passed-over
                    // entries are counted and reported but do not advance processedEntriesCount,
                    // which already includes them.
                    if ((i + firstEntryPosition) < previousRestorePosition) {
                        // still not at that entry
                        switch (f.getFormat()) {
                            case APK:
                                appsRestored++;
                                break;
                            case AUDIO:
                                audioRestored++;
                                break;
                            case IMAGE:
                                imagesRestored++;
                                break;
                            case VIDEO:
                                videosRestored++;
                                break;
                            default:
                                break;
                        }
                        bytesDone += totalEntryBytes;

                        double percent = progressTracker.percent(bytesDone, totalBytes);
                        // The progress label is the MIME type field for APKs and the source field
                        // for files, the same choice restoreEntry makes.
                        progressTracker.reportProgress((int) percent, -1, isApk ? f.getMimeType() : f.getSource(), totalEntryBytes,
                                isApk ? DataType.APKS : DataType.FILES, notifier);
                        // continue still runs the finally below, which saves the unchanged
                        // position again.
                        continue;
                    }

                    // Reset to true for each processed entry; only the conflict scan below can
                    // clear it.
                    shouldRestore = true; // will restore
                    // check for conflicts if we have Android application
                    if (isApk) {
                        // for apks iterate through rest entry features
                        // and check if newer version doesn't exist
                        boolean conflict = false;
                        // Looks for another APK entry with the same checksum and a higher flags
                        // value; restoreEntry compares flags with the installed versionCode, so
                        // only the highest version of a package in the list is restored. Example:
                        // equal checksums with flags 10 and 12 restore only the 12 entry and count
                        // the 10 entry. The entry never matches itself, and equal flags restore
                        // both.
                        for (int j = 0; j < filesToRestore.size(); j++) {
                            Report next = filesToRestore.get(j);
                            boolean isSecond = next.getFormat() == MediaType.APK;

                            if (isSecond && next.getFlags() > f.getFlags()
                                    && next.getChecksum().equals(f.getChecksum())) {
                                // we have found newer entry, leave
                                shouldRestore = false;
                                conflict = true;
                                break;
                            }
                        }
                        if (conflict) {
                            // indicating that we are still working
                            appsRestored++;
                            bytesDone += totalEntryBytes;

                            // report progress
                            double percent = progressTracker.percent(bytesDone, totalBytes);
                            progressTracker.reportProgress((int) percent, -1, isApk ? f.getMimeType() : f.getSource(), totalEntryBytes,
                                    isApk ? DataType.APKS : DataType.FILES, notifier);
                        }
                    }
                    if (shouldRestore) {
                        if (mediaPaths == null) {
                            mediaPaths = wakeLockHelper.getStoragePaths();
                        }
                        restoreEntry(settings, f, notifier, isApk ? DataType.APKS : DataType.FILES,
                                totalEntryBytes, mediaPaths);
                    }
                    // Reached only when the entry did not throw. A failing entry propagates out of
                    // the loop, so this call stops there, and the position saved below still
                    // points at that entry so the next resume retries it.
                    ++processedEntriesCount;
                } finally {
                    // Saves the position after every entry, failed or not, under a key suffixed by
                    // previousRestoreMode; a null mode disables saving.
                    if (previousRestoreMode != null) {
                        settings.putLong("successfulRestore_" + previousRestoreMode, processedEntriesCount);
                        settings.commit();
                    }
                }
            }
        } finally {
            // Runs even when an entry throws, so files downloaded before the failure are still
            // scanned; this can block for up to 30 seconds.
            scanMedia();
        }
        return processedEntriesCount;
    }

    /**
     *  Does restoration of entry
     */
    public void restoreEntry(BackupSettings settings, Report f, BackupNotifier notifier, DataType type,
                             long totalBytes, List<String> libPaths) {
        // The local path comes from the entry's version field and the storage roots via
        // BackupItem.fromPlaceholder.
        try {
            String fullPath = BackupItem.fromPlaceholder(libPaths, f.getVersion());

            // in order to be able to handle special restore items
            boolean isSpecial = f.hasChecksum() &&
                    f.getChecksum().startsWith("com.avast.android.backup.special.");

            // Special entries bypass the presence check below, so they are never skipped as
            // existing and always reach the restore step.
            boolean isApk = f.getFormat() == MediaType.APK;
            // control file path/apk existence, if not exist, restore it
            boolean entryExists = !isSpecial && isEntryPresent(fullPath, isApk,
                    f.hasChecksum() ? f.getChecksum() : "");

            // An existing file is always counted and skipped. An existing APK is decided by
            // conflictPolicy: SKIP_ENTRY counts and skips it, NEW_ENTRY may refuse a downgrade and
            // otherwise restores, and any other policy restores.
            if (entryExists) {
                if (isApk) {
                    switch (this.conflictPolicy) {
                        case NEW_ENTRY:
                            // check if restore engine is allowed to restore downgrades,
                            // otherwise report error
                            if (this.checkVersion && !this.fullRestore && f.hasChecksum()) {
                                // Runs only with checkVersion on, fullRestore off and a package
                                // name present. Example: installed versionCode 30 with backup
                                // flags 25 throws RESTORE_DOWNGRADE_NOT_ALLOWED; installed 25 with
                                // backup 30, or equal codes, go on to restore.
                                try {
                                    PackageInfo pInfo = this.packageManager.getPackageInfo(f.getChecksum(), 0);
                                    int versionCode = pInfo.versionCode;
                                    if (versionCode > f.getFlags()) {
                                        // do not restore
                                        throw new FileBackupException("Installed app is version code " +
                                                versionCode + ", restore app is version code " + f.getFlags(),
                                                ErrorType.RESTORE_DOWNGRADE_NOT_ALLOWED, f.getMimeType());
                                    }
                                } catch (FileBackupException fbe) {
                                    // The refusal is rethrown by itself so the catch-all below
                                    // cannot swallow it; any other exception, such as the package
                                    // lookup failing, is ignored and the restore continues.
                                    throw fbe;
                                } catch (Exception ex) {
                                    // not installed, good restore it
                                }
                            }
                            break;
                        case SKIP_ENTRY:
                            switch (f.getFormat()) {
                                case APK:
                                    appsRestored++;
                                    break;
                                case AUDIO:
                                    audioRestored++;
                                    break;
                                case IMAGE:
                                    imagesRestored++;
                                    break;
                                case VIDEO:
                                    videosRestored++;
                                    break;
                                default:
                                    break;
                            }
                            // Passed over without a download: bytes move forward and progress is
                            // reported once for the whole entry.
                            bytesDone += totalBytes;

                            double percent = progressTracker.percent(bytesDone, this.totalBytes);
                            progressTracker.reportProgress((int) percent, -1, f.getMimeType(), totalBytes, type, notifier);
                            return;
                        default:
                            break;
                    }
                } else {
                    // Existing files are never overwritten, whatever conflictPolicy says; they
                    // count in the *Restored counters.
                    switch (f.getFormat()) {
                        case APK:
                            appsRestored++;
                            break;
                        case AUDIO:
                            audioRestored++;
                            break;
                        case IMAGE:
                            imagesRestored++;
                            break;
                        case VIDEO:
                            videosRestored++;
                            break;
                        default:
                            break;
                    }
                    bytesDone += totalBytes;

                    double percent = progressTracker.percent(bytesDone, this.totalBytes);
                    progressTracker.reportProgress((int) percent, -1, f.getSource(), totalBytes, type, notifier);
                    return;
                }
            }

            // The percent is fixed here, before the transfer, and stays the same in every progress
            // callback from this entry's download; the entry's bytes are only added after it
            // returns.
            double percent = this.progressTracker.percent(bytesDone, this.totalBytes);
            ProgressForwarder forwarder = new ProgressForwarder(this, percent, type, notifier);
            if (isApk) {
                // The settings' isFreezeAppsBackup value is passed as the isScanAllowed argument.
                restoreByScope(settings, f, entryExists, settings.isFreezeAppsBackup(), fullRestore, forwarder, isSpecial);
            } else {
                // downloadFile receives this engine and both scan lists; once it returns, the
                // media kind's *Skipped counter goes up, so those counters count downloaded files.
                BackupItem.downloadFile(settings, f, this, libPaths, forwarder, this.appFiles, appMimeTypes);
                switch (f.getFormat()) {
                    case AUDIO:
                        ++this.audioSkipped;
                        break;
                    case IMAGE:
                        ++this.imagesSkipped;
                        break;
                    case VIDEO:
                        ++this.videosSkipped;
                        break;
                    default:
                        break;
                }
            }
            // Reached only when the restore did not throw; a failed entry adds no bytes.
            this.bytesDone += totalBytes;
        } catch (Throwable t) {
            // Rethrows any throwable unchanged, checked ones included, although the method
            // declares none; callers get the FileBackupException as it was thrown.
            throw sneakyThrow(t);
        }
    }

    /**
     *  Restores entries by restore scope
     */
    @SuppressLint("DefaultLocale")
    private void restoreByScope(BackupSettings settings, Report f, boolean entryExists, boolean isScanAllowed,
                                boolean fullRestore, NetworkConfig networkConfig, boolean isSpecial) {
        // These flags say what to restore for this APK entry. AS_AVAILABLE takes whatever the
        // entry has: hasPath for the app, hasOwner for settings. Any other scope leaves both
        // false, so nothing is restored or counted.
        boolean restoreApp = false;
        boolean restoreSettings = false;
        switch (this.restoreScope) {
            case APPS_ONLY:
                restoreApp = true;
                break;
            case SETTINGS_ONLY:
                restoreSettings = true;
                break;
            case APPS_AND_SETTINGS:
                restoreApp = true;
                restoreSettings = true;
                break;
            case AS_AVAILABLE:
                // check if restore contains application
                restoreApp = f.hasPath();
                // check if it contains settings
                restoreSettings = f.hasOwner();
                break;
            default:
                break;
        }
        // The first failing condition counts the whole entry in appsSkipped, app part included:
        // with APPS_AND_SETTINGS and checkVersion off, even the app is not restored.
        if (restoreApp && !f.hasPath()) {
            // should restore app but no app data
            ++this.appsSkipped;
        } else if (restoreSettings && !f.hasOwner()) {
            // should restore settings but no settings data
            ++this.appsSkipped;
        } else if (restoreSettings && !this.checkVersion) {
            // if we should restore settings but we are not allowed
            ++this.appsSkipped;
        } else {
            // should we restore, and if so how
            // 1. restore only app
            // 2. check for new version and restore new version
            // 3. restore settings
            boolean restored = false;
            // With checkVersion on the package is installed via installPackage; with it off the
            // APK is only downloaded by downloadPackage and counted in appsRestoredCount, not
            // settingsRestored.
            if (restoreApp) {
                if (this.checkVersion) {
                    AppBackupItem.installPackage(this.context, settings, f, this,
                            networkConfig, fullRestore);
                    restored = true;
                } else {
                    AppBackupItem.downloadPackage(settings, f, this, networkConfig);
                    ++this.appsRestoredCount;
                }
            }
            // Uses the file-system mode and uid found by checkFileSystem; entryExists tells it
            // whether the app was already present.
            if (restoreSettings) {
                AppBackupItem.restoreApp(settings, this.context, f, this,
                        entryExists, this.fileSystemMode,
                        this.uid, isScanAllowed, networkConfig, isSpecial);
                restored = true;
            }
            // settingsRestored goes up once per entry, whether the app, the settings or both were
            // restored.
            if (restored) {
                ++this.settingsRestored;
            }
        }
    }

    /**
     * Downloads one Drive file into localTempPath with the current credential and returns the File
     * from DriveTransfer.download. HTTP 401 renews the credential and retries once; 404 from a
     * JSON error response gives GDRIVE_FILE_NOT_FOUND; other status codes and other exceptions
     * give CONNECTION.
     */
    public File downloadFromDrive(BackupSettings settings, MediaType mediaType,
                                  NetworkConfig network, String entryPath, File localTempPath,
                                  String accessToken) {
        try {
            try {
                return DriveTransfer.download(credential, context, entryPath, network, localTempPath, accessToken);
            } catch (GoogleJsonResponseException ex) {
                // we have variety of response errors from Google Drive API
                DriveErrorType errorType = null;
                LogUtil.logException("AvastBackup", "Temporary issue in downloading multi part content", ex);
                // Only this branch maps 404. It is caught before HttpResponseException, which it
                // extends, so JSON error responses land here.
                if (ex.getStatusCode() == 401) {
                    // credential problem
                    errorType = DriveErrorType.CREDENTIALS_PROBLEM;
                } else if (ex.getStatusCode() == 404) {
                    errorType = DriveErrorType.FILE_ID_NOT_FOUND;
                } else {
                    logger.error("Error in finding file", ex);
                    throw new FileBackupException(ex.getMessage(), ErrorType.CONNECTION);
                }
                if (errorType != null) {
                    // unauthorized access, the credentials need to be renewed or simply something else wrong in google drive
                    if (errorType == DriveErrorType.CREDENTIALS_PROBLEM) {
                        DriveUserResponse upr = null;
                        // request a fresh credential
                        try {
                            // Asks the backend for a new credential through DownloadCallable;
                            // Wi-Fi and roaming refusals map to NO_WIFI and ROAMING, and any other
                            // failure to CONNECTION.
                            upr = (DriveUserResponse) ConnectivityHelper
                                    .execute(context, new DownloadCallable(this, settings,
                                            mediaType), false, true);
                        } catch (WifiUnavailableException wue) {
                            throw new FileBackupException(wue.getMessage(), ErrorType.NO_WIFI);
                        } catch (RoamingException re) {
                            throw new FileBackupException(re.getMessage(), ErrorType.ROAMING);
                        } catch (FileBackupException fbe) {
                            throw fbe;
                        } catch (Exception e) {
                            logger.error("Error in handling restore storage error", e);
                            throw new FileBackupException(e.getMessage(), ErrorType.CONNECTION);
                        }

                        // the server does not know this device
                        if (upr.hasDeviceNotFound() && upr.getDeviceNotFound()) {
                            throw new FileBackupException("Device not found",
                                    ErrorType.DEVICE_NOT_FOUND);
                        }
                        // A renewal counts only with success set, a credential present and a token
                        // in it; the new token replaces the credential field for this and every
                        // later download.
                        boolean recovered = upr.hasSuccess()
                                && upr.getSuccess() && upr.hasCredential();
                        if (recovered) {
                            CredentialInfo ci = upr.getCredential();
                            if (ci.hasToken()) {
                                credential = DriveAuth.credentialFromToken(ci.getToken());
                            } else {
                                recovered = false;
                            }
                        }
                        // credentialRetry allows one retry per top-level call. Trace: the first
                        // call gets 401, renews, sets the flag and calls itself; if that call also
                        // gets 401 it requests a credential again, then sees the flag and throws
                        // INVALID_CREDENTIALS even if that renewal succeeded. The finally clears
                        // the flag whatever the retry does.
                        if (!recovered || credentialRetry) {
                            throw new FileBackupException("Download GDrive credential problem",
                                    ErrorType.INVALID_CREDENTIALS);
                        }
                        credentialRetry = true;
                        try {
                            return downloadFromDrive(settings, mediaType, network, entryPath, localTempPath, accessToken);
                        } finally {
                            credentialRetry = false;
                        }
                    } else if (errorType == DriveErrorType.FILE_ID_NOT_FOUND) {
                        // Carries the temp file's name so the error identifies the entry missing
                        // on Drive.
                        throw new FileBackupException("Can not find file to restore",
                                ErrorType.GDRIVE_FILE_NOT_FOUND, localTempPath.getName());
                    } else {
                        throw new FileBackupException("Upload GDrive unknown error code " +
                                errorType, ErrorType.GENERIC);
                    }
                }
            } catch (HttpResponseException ex) {
                // we have variety of response errors from Google Drive API
                DriveErrorType errorType = null;
                // Non-JSON HTTP errors: only 401 is handled, by the same renew-and-retry path;
                // every other status, 404 included, becomes CONNECTION.
                if (ex.getStatusCode() == 401) {
                    // credential problem
                    errorType = DriveErrorType.CREDENTIALS_PROBLEM;
                } else {
                    logger.error("Error in finding file II", ex);
                    throw new FileBackupException(ex.getMessage(), ErrorType.CONNECTION);
                }
                if (errorType != null) {
                    // unauthorized access, the credentials need to be renewed or simply something else wrong in google drive
                    if (errorType == DriveErrorType.CREDENTIALS_PROBLEM) {
                        DriveUserResponse upr = null;
                        // request a fresh credential
                        try {
                            upr = (DriveUserResponse) ConnectivityHelper
                                    .execute(context, new DownloadCallable(this, settings,
                                            mediaType), false, true);
                        } catch (WifiUnavailableException wue) {
                            throw new FileBackupException(wue.getMessage(), ErrorType.NO_WIFI);
                        } catch (RoamingException re) {
                            throw new FileBackupException(re.getMessage(), ErrorType.ROAMING);
                        } catch (FileBackupException fbe) {
                            throw fbe;
                        } catch (Exception e) {
                            logger.error("Error in handling restore storage error", e);
                            throw new FileBackupException(e.getMessage(), ErrorType.CONNECTION);
                        }

                        // the server does not know this device
                        if (upr.hasDeviceNotFound() && upr.getDeviceNotFound()) {
                            throw new FileBackupException("Device not found",
                                    ErrorType.DEVICE_NOT_FOUND);
                        }
                        boolean recovered = upr.hasSuccess()
                                && upr.getSuccess() && upr.hasCredential();
                        if (recovered) {
                            CredentialInfo ci = upr.getCredential();
                            if (ci.hasToken()) {
                                credential = DriveAuth.credentialFromToken(ci.getToken());
                            } else {
                                recovered = false;
                            }
                        }
                        // Shares credentialRetry with the JSON branch, so there is one retry in
                        // total whichever exception type each attempt raises.
                        if (!recovered || credentialRetry) {
                            throw new FileBackupException("Download GDrive credential problem",
                                    ErrorType.INVALID_CREDENTIALS);
                        }
                        credentialRetry = true;
                        try {
                            return downloadFromDrive(settings, mediaType, network, entryPath, localTempPath, accessToken);
                        } finally {
                            credentialRetry = false;
                        }
                    } else {
                        throw new FileBackupException("Upload GDrive unknown error code " + errorType,
                                ErrorType.GENERIC);
                    }
                }
            } catch (FileBackupException fbe) {
                // Keeps a FileBackupException from the download call as it is, rather than
                // wrapping it as CONNECTION below.
                throw fbe;
            } catch (Exception ex) {
                logger.error("Error in finding file III", ex);
                // Any other exception from the download becomes CONNECTION, carrying its message.
                throw new FileBackupException(ex.getMessage(), ErrorType.CONNECTION);
            }
            return null;
        } catch (Throwable t) {
            // The same unchecked rethrow as in restoreEntry, so FileBackupException leaves without
            // being declared.
            throw sneakyThrow(t);
        }
    }

    /**
     *  Determines if entry can be restored
     */
    private boolean isEntryPresent(String entry, boolean isApkFile,
                                   String packageName) {
        // For APKs, present means a package with the given name is installed. For other entries it
        // means a readable regular file at the path, so a directory or an unreadable file counts
        // as absent and gets restored.
        boolean entryExists = false;
        if (isApkFile) {
            entryExists = DeviceUtils.isPackageInstalled(context, packageName);
        } else {
            File f = new File(entry);
            entryExists = f.exists() && f.canRead() && f.isFile();
        }
        return entryExists;
    }

    /**
     * Counts APKs only downloaded via downloadPackage, with checkVersion off; getAppsAdded and
     * getSdcardFileCount return the same value.
     */
    public int getAppsRestoredCount() {
        return appsRestoredCount;
    }

    public long getImagesRestored() {
        return imagesRestored;
    }

    public long getImagesSkipped() {
        return imagesSkipped;
    }

    public long getAudioRestored() {
        return audioRestored;
    }

    public long getAudioSkipped() {
        return audioSkipped;
    }

    public long getVideosRestored() {
        return videosRestored;
    }

    public long getVideosSkipped() {
        return videosSkipped;
    }

    public long getAppsRestored() {
        return appsRestored;
    }

    public long getSettingsRestored() {
        return settingsRestored;
    }

    public long getAppsSkipped() {
        return appsSkipped;
    }

    /** Files left as they were on the device. */
    public long getFilesAdded() {
        return imagesRestored + audioRestored + videosRestored;
    }

    /** Files downloaded back to the device. */
    public long getFilesUpdated() {
        // Sums the counters that restoreEntry bumps after each BackupItem.downloadFile returns.
        return imagesSkipped + audioSkipped + videosSkipped;
    }

    /** Apps left as they were installed. */
    public long getFilesRemoved() {
        // appsRestored counts APKs passed over: before the resume point, superseded by a newer
        // duplicate in the list, or already installed under SKIP_ENTRY.
        return appsRestored;
    }

    /** Apps downloaded for the user to install. */
    public long getAppsAdded() {
        return appsRestoredCount;
    }

    /** Apps skipped for lack of data. */
    public long getAppsUpdated() {
        return appsSkipped;
    }

    /** App data is counted with the settings, not apart. */
    public long getAppsRemoved() {
        return 0;
    }

    /** Settings are counted once, in getSettingsRestored. */
    public long getSettingsAdded() {
        return 0;
    }

    /** This engine restores no extensions. */
    public long getExtensionsRestored() {
        return 0;
    }

    /** APKs put on the card (AppBackupItem.RESTORED_APKS_DIR) for the user to install. */
    public long getSdcardFileCount() {
        return appsRestoredCount;
    }

    /**
     * Starts MediaScanTask only when both scan lists are non-empty, then waits for
     * ScanCompletionListener to release scanSemaphore. Any failure while starting the task or
     * waiting is logged and ignored so it never fails the restore.
     */
    private void scanMedia() {
        if (appFiles != null && !appFiles.isEmpty() && appMimeTypes != null && !appMimeTypes.isEmpty()) {
            try {
                // media scan all files
                AsyncHelper.executeTask(new MediaScanTask(this), new Void[0]);
                try {
                    // The tryAcquire result is not checked: the method returns after the permit,
                    // after 30 seconds, or on interrupt, whichever comes first.
                    scanSemaphore.tryAcquire(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // ignore
                }
            } catch (Throwable t) {
                // catch everything to not blow app
                logger.error("Media scanner issue", t);
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as it is;
        // callers write throw sneakyThrow(t) so the compiler sees that path end, though this line
        // always throws first.
        throw (T) thrown;
    }
}
