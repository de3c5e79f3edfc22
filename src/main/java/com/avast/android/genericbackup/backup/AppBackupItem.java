/*
 * Represents one installed app, or one special settings item, as a backup entry, and holds the
 * static code that restores such entries. The constructor reads package metadata, the user's
 * selection stored under baseUri and any stored upload ids. When data is included, refresh lists
 * the data directory with ls through Shell, copies the files into a staging directory with
 * generated cat commands, writes owners, modes and symbolic links into two protobuf lists, and
 * zips everything. The fields workDir, stagingDir and zipFile are shared by refresh, createZip and
 * cleanup, so the zip getters hold nothing until refresh has run. On restore, restoreApp downloads
 * and unzips the archive, then builds copy, ln, chmod and chown commands that map the "/__DP__"
 * placeholder onto the target device's data directory; installPackage and downloadPackage fetch
 * the APK itself.
 */
package com.avast.android.genericbackup.backup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.avast.android.generic.internet.NetworkConfig;
import com.avast.android.generic.service.PackageListener;
import com.avast.android.generic.util.DeviceUtils;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.Shell;
import com.avast.android.generic.util.StreamUtils;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.BackupStrings;
import com.avast.android.genericbackup.database.ApkRecordsTable;
import com.avast.android.genericbackup.restore.RestoreEngine;
import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.genericbackup.service.error.FileBackupException;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.avast.android.log.Logger;
import com.avast.antitheft.protocol.Item;
import com.avast.antitheft.protocol.ItemList;
import com.avast.antitheft.protocol.KeyValue;
import com.avast.antitheft.protocol.KeyValueList;
import com.avast.antitheft.protocol.ProtoFileEntryBuilder;
import com.avast.antitheft.protocol.ProtoPermissionListBuilder;
import com.avast.antitheft.protocol.ProtoSymbolicLinkBuilder;
import com.avast.antitheft.protocol.ProtoSymbolicLinkListBuilder;
import com.avast.commandresult.MediaType;
import com.avast.commandresult.Report;
import com.avast.backup.drive.api.HashUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import lombok.SneakyThrows;

/**
 * Each instance pairs an APK file with the app's private data directory, and keeps two independent
 * selections. The flagged state (with filesIncluded) decides whether the APK is uploaded.
 * dataIncluded decides whether the data directory is zipped. The static half of the class needs no
 * instance and works only from a Report and the files it downloads.
 */
@SuppressLint("SimpleDateFormat")
public class AppBackupItem extends BackupItem {

    // ref 1 = ":", ref 2 = "|", ref 3 = "?", ref 4 = "\", ref 5 = "*", ref 6 = "<", ref 7 = ">", ref 8 = "\"", ref 9 = "+", ref 10 = "[", ref 11 = "]"
    public static final StringReplacer[] REPLACEMENTS = new StringReplacer[] {new StringReplacer(":", "__SR01__"), new StringReplacer("|", "__SR02__"),
            new StringReplacer("?", "__SR03__"), new StringReplacer("\\", "__SR04__"), new StringReplacer("*", "__SR05__"), new StringReplacer("<", "__SR06__"),
            new StringReplacer(">", "__SR07__"), new StringReplacer("\"", "__SR08__"), new StringReplacer("+", "__SR09__"), new StringReplacer("[", "__SR10__"),
            new StringReplacer("]", "__SR11__")};

    /**
     * Matches clock tokens such as "9:05" or "23:59" in ls -l output, where the time column's
     * index varies. A line that shows a year instead of a time has no matching token, so its date
     * stays null and the file is never reported as changed.
     */
    public static Pattern TIME_PATTERN = Pattern.compile("([01]?[0-9]|2[0-3]):[0-5][0-9]");


    /**
     * Each item's random work directory is created under BACKUP_DIR, and process() empties it.
     * RESTORE_DIR holds downloads and unzipped archives during a restore or install, and both
     * restoreApp and installPackage delete it entirely in their finally blocks.
     */
    public static String BACKUP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AVAST_Backup/";
    public static String RESTORE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AVAST_Restore/";
    public static String APP_DIR_PREFIX = "app_";
    /**
     * UID_PATTERN matches owner names made only of digits, such as "10123" (10 followed by at
     * least three digits). USER_APP_PATTERN matches names such as "u0_a123". Both patterns, plus
     * names containing APP_DIR_PREFIX, mark per-app accounts, which are not stored, because the
     * restored app's own account is derived again on the target device.
     */
    public static String UID_PATTERN_TEXT = "^10([\\d]{3,})";
    public static String USER_APP_PATTERN_TEXT = "^u([\\d]+)\\_a([\\d]+)";
    public static Pattern UID_PATTERN = Pattern.compile(UID_PATTERN_TEXT);
    public static Pattern USER_APP_PATTERN = Pattern.compile(USER_APP_PATTERN_TEXT);
    /**
     * Both lists are written at the root of workDir and stored at the root of the zip, next to the
     * folder named after the package. The restore side reads them back from the same relative
     * names.
     */
    public static String PERMISSION_LIST_FILE = "permissionList.proto";
    public static String SYMBOLIC_LINK_LIST_FILE = "symbolicLinkList.proto";
    // APKs under this path are part of the system image and never backed up
    public static final String systemPathPrefix = "/system/";
    private static final Logger LOG = new Logger();

    /**
     * Formatted once, at class load, as day-month-year, so every APK that downloadPackage saves in
     * one process run goes into the same dated folder.
     */
    private static String DATE_STAMP = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

    public static SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    public static SimpleDateFormat YEAR_DATE_FORMAT = new SimpleDateFormat("yyyy MMM dd HH:mm", Locale.US);
    public static SimpleDateFormat MONTH_DATE_FORMAT = new SimpleDateFormat("MMM dd yyyy HH:mm", Locale.US);

    /**
     * This directory name contains a space and differs from RESTORE_DIR. Downloaded APKs are kept
     * here permanently, because downloadPackage never deletes RESTORED_APKS_DIR.
     */
    public static final String EXTERNAL_RESTORE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AVAST Restore/";
    public static final String RESTORED_APKS_DIR = EXTERNAL_RESTORE_DIR + "RestoredAPKs_" + DATE_STAMP;

    private ApplicationInfo applicationInfo;

    private PackageManager packageManager;

    /**
     * Both version fields are lazily cached by their getters; null means the package manager has
     * not been asked yet.
     */
    private Integer versionCode;

    private String versionName;

    /**
     * Absolute path of the app's cache directory. While building the backup, collectSettings skips
     * anything under it unless allowCache is set, and hasChanged always skips it.
     */
    private String cacheDir;

    private String appLabel = null;

    private int uid;

    /**
     * These four fields are filled by refresh when data is included. The constructor resets them,
     * so before refresh the zip size is 0 and getSize counts no data.
     */
    private File zipFile;
    private long zipSize;
    private String zipMimeType;
    private String zipName;

    /**
     * dataIncluded selects the data zip, apkIncluded mirrors the stored per-package selection, and
     * filesIncluded follows the APK flag through the setFlagged override.
     */
    private boolean dataIncluded = false;

    private boolean apkIncluded = false;

    private boolean filesIncluded = false;

    /**
     * externalPresent and internalPresent are set only by refreshFlags and report whether an APK
     * upload id and a data archive id exist for a matching version stamp.
     */
    private boolean externalPresent = false;

    private boolean internalPresent = false;

    private File targetFile;

    /**
     * Set for APKs that are never flagged; the constructor sets it after all selection logic so it
     * always wins.
     */
    private boolean forcedDirect = false;

    /**
     * Stays -1 until the first refresh stores the wall-clock time of that call.
     */
    private long lastCheckTime = -1;

    private boolean changed = false;

    private int flags = 0;

    /**
     * True when the ApplicationInfo is a SpecialApplicationInfo. Such items back up a fixed list
     * of config paths instead of a data directory and skip package disabling and version lookups.
     */
    private boolean special = false;

    /**
     * Per-item temporary root, ending in "/". It holds the staging folder, the zip and the two
     * protobuf lists.
     */
    private String workDir;

    private String packageName;

    private String dataDir;

    /**
     * Number of extra columns that this device's ls -l prints before the owner column, so the
     * owner is at parts[columnOffset + 1] and the group at parts[columnOffset + 2]. With offset 1,
     * "-rw-rw---- 1 u0_a5 u0_a5 ..." gives owner parts[2] and group parts[3].
     */
    private int columnOffset;

    /**
     * Parses ls -l timestamps for change detection; when null, hasChanged and isSpecialChanged
     * always report no change.
     */
    private DateParser dateParser;

    private long fileSize;

    /**
     * Id of the stored data archive, read from ApkRecordsTable by loadRawFileIds; null means no
     * data backup exists for this package and version.
     */
    private String settingsRawFileId = null;

    /**
     * workDir plus package name, set by refresh. cleanup does nothing while it is still empty.
     */
    private String stagingDir;

    /**
     * Static, so it is shared by every item: only the first date parse failure in the process is
     * logged.
     */
    private static boolean dateWarningLogged = false;


    /**
     * The statement order matters here. The package name must be set before the cache lookup, the
     * file name and loadRawFileIds, because computeKey combines it with the version code. Fields
     * read by getFullSize must be set before the size limit check. The forced-direct override must
     * come after every flag decision.
     */
    public AppBackupItem(Context context, PackageManager packageManager, File file, ApplicationInfo applicationInfo, final BackupSettings info, boolean hasPermission,
                         Uri baseUri, int columnOffset, final DateParser dateParser) {
        super(context, MediaType.APK, info);

        // choose a random work dir for this item
        Random random = new Random();
        // Random suffix so that items refreshed in the same run never share staging files, e.g.
        // "APP_-4512...". nextLong can be negative, so a minus sign may appear in the directory
        // name.
        workDir = BACKUP_DIR + "APP_" + String.valueOf(random.nextLong()) + "/";
        this.packageManager = packageManager;
        this.columnOffset = columnOffset;

        setApplicationInfo(applicationInfo);

        if (applicationInfo != null) {
            flags = applicationInfo.flags;
            special = applicationInfo instanceof SpecialApplicationInfo;
        }

        setPackageName(applicationInfo.packageName);
        setDataDir(applicationInfo.dataDir);

        if (!special) {
            if (hasPermission) {
                // try to get cache dir
                try {
                    Context applicationContext = context.getApplicationContext();
                    // CONTEXT_IGNORE_SECURITY lets this app build a context for another package,
                    // only to ask for its cache directory path.
                    Context c = applicationContext.createPackageContext(getPackageName(), Context.CONTEXT_IGNORE_SECURITY);
                    File cacheDir = c.getCacheDir();
                    if (cacheDir != null) {
                        setCacheDir(cacheDir.getAbsolutePath());
                    } else {
                        // When getCacheDir returns null, the same path is read from the context's
                        // private mCacheDir field by reflection. Any failure there throws and
                        // falls through to the catch block below.
                        Class<? extends Context> contextClass = c.getClass();
                        if (contextClass == null) {
                            throw new Exception("Can not get cache class by reflection");
                        }
                        Field field = contextClass.getDeclaredField("mCacheDir");
                        if (field == null) {
                            throw new Exception("Can not get cache mCacheDir by reflection");
                        }
                        field.setAccessible(true);
                        File cacheDirRef = (File)field.get(c);
                        if (cacheDirRef == null) {
                            throw new Exception("Can not get cache directory by reflection");
                        }
                        setCacheDir(cacheDirRef.getAbsolutePath());
                    }
                } catch (Exception e) {
                    // context is not readable for this package -> maybe throws some security exception
                    LogUtil.log("AvastBackup", "Context not readable", e);
                    // Fallback guess: this app's files dir is "<root>/<own package>/files", so two
                    // parents up is "<root>", giving "<root>/<package>/cache" for the backed-up
                    // app.
                    setCacheDir(context.getFilesDir().getParentFile().getParentFile().getAbsolutePath() + "/" + getPackageName() + "/cache");
                    LOG.error("Context not readable, took " + getCacheDir() + " as replacement", e);
                }
            }
        }

        setFile(file);
        // The APK length is stored both as fileSize and as the base size. getFullSize later
        // compares the base size against the maximum file size setting.
        setFileSize(file.length());
        setSize(file.length());
        setPath("application/vnd.android.package-archive");
        setUid(applicationInfo.uid);

        // set name and file name
        setFileName(getPackageName() + "_" + getVersionCode() + ".apk");

        setZipFile(null);
        setZipSize(0);
        setZipMimeType(null);
        setZipName(null);
        // The name holds the absolute APK path, and refresh rebuilds the File from it whenever the
        // item is flagged.
        setName(file.getAbsolutePath());

        // check if this file is backed up
        if (info.getOtherMode() == SelectionState.ALL.ordinal()) {
            setIncluded(true);
            apkIncluded = BackupUploader.isPackageSelected(baseUri, getPackageName(), context);
        } else if (info.getOtherMode() == SelectionState.NONE.ordinal()) {
            setIncluded(false);
            apkIncluded = BackupUploader.isPackageSelected(baseUri, getPackageName(), context);
        } else {
            apkIncluded = BackupUploader.isPackageSelected(baseUri, getPackageName(), context);
            setIncluded(apkIncluded);
        }

        // flag values with automatic flag when using excluding
        if (info.getApkMode() == SelectionState.ALL.ordinal()) {
            if (getFullSize() > info.getMaxFileSize() && info.getMaxFileSize() != -1) {
                setFlagged(false);
            } else {
                setFlagged(true);
            }
            filesIncluded = BackupUploader.isSelectedByBackup(baseUri, this, context);
        } else if (info.getApkMode() == SelectionState.NONE.ordinal()) {
            setFlagged(false);
            filesIncluded = BackupUploader.isSelectedByBackup(baseUri, this, context);
        } else {
            boolean selected = BackupUploader.isSelectedByBackup(baseUri, this, context);
            setFlagged(selected);
            if (isFlagged() && info.getMaxFileSize() != -1 && getFullSize() > info.getMaxFileSize()) {
                setFlagged(false);
            }
            filesIncluded = selected;
        }

        // Path of an APK copy inside workDir; cleanup deletes it if it exists.
        String targetFilePath = workDir + getFile().getName();
        targetFile = new File(targetFilePath);

        // Must run after the package name is known, because the query key comes from computeKey.
        loadRawFileIds(baseUri, context);

        // APKs in /data/app-private or /mnt/asec, apps whose source and public source differ and special apps
        // are never flagged and always forced to the "direct" mode
        if (file.getAbsolutePath().startsWith("/data/app-private") || file.getAbsolutePath().startsWith("/mnt/asec") || isSplitApk(this.applicationInfo) || special) {
            setFlagged(false);
            setForcedDirect(true);
        }

        // Assigned at the end; until then the change checks would see a null parser.
        this.dateParser = dateParser;
    }

    /**
     * True only when both source paths are non-empty and different, e.g. sourceDir
     * "/data/app/x-1/base.apk" versus a differing publicSourceDir.
     */
    private boolean isSplitApk(ApplicationInfo applicationInfo) {
        return applicationInfo != null &&
                !TextUtils.isEmpty(applicationInfo.sourceDir) && !TextUtils.isEmpty(applicationInfo.publicSourceDir) &&
                !TextUtils.equals(applicationInfo.sourceDir, applicationInfo.publicSourceDir);
    }

    /**
     * The label is loaded once and cached, using the ApplicationInfo and PackageManager captured
     * by the constructor.
     */
    public String getAppLabel() {
        if (appLabel == null) {
            appLabel = (String)applicationInfo.loadLabel(packageManager);
        }
        return appLabel;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Stored paths use "/__DP__" in place of the device-specific data directory so that restore
     * can substitute the target's dataDir. An empty or null dataDir is returned unchanged, meaning
     * no placeholder applies.
     */
    public String getDataDirPlaceholder() {
        // check for no place holder required
        if (TextUtils.isEmpty(dataDir)) {
            return dataDir;
        } else {
            return "/__DP__";
        }
    }

    public String getDataDir() {
        return dataDir;
    }

    public void setDataDir(String dataDir) {
        this.dataDir = dataDir;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    /**
     * Special items always return null without caching. A package the manager no longer knows is
     * cached as "N/A", so the lookup is not repeated.
     */
    public String getVersionName() {
        if (special) {
            return null;
        }
        if (versionName == null) {
            try {
                versionName = packageManager.getPackageInfo(applicationInfo.packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                versionName = "N/A";
            }
        }
        return versionName;
    }

    /**
     * Special items report version 1; an unknown package is cached as -1. The value feeds
     * computeKey, the file name and the zip name, so it must stay stable for the item's life.
     */
    public int getVersionCode() {
        if (isSpecial()) {
            return 1;
        }
        if (versionCode == null) {
            try {
                versionCode = packageManager.getPackageInfo(applicationInfo.packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                versionCode = -1;
            }
        }
        return versionCode;
    }

    /**
     * @return package name of the app that installed this package, or null when unknown
     */
    public String getInstallerPackage() {
        // The package manager throws IllegalArgumentException for unknown packages, which is
        // mapped to null here.
        if (isSpecial()) {
            return null;
        }
        try {
            return packageManager.getInstallerPackageName(getPackageName());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * @return SHA-1 (hex) of the package's signing certificate, or null when unknown
     */
    @SuppressWarnings("deprecation")
    public String getSignature() {
        if (isSpecial()) {
            return null;
        }
        try {
            // Only the first signer certificate is hashed. Each digest byte becomes two lowercase
            // hex digits, so a result is 40 characters long.
            Signature[] signatures = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * @return id of the app in the market (its package name)
     */
    public String getMarketId() {
        return getPackageName();
    }

    public int getMinSdkVersion() {
        // ApplicationInfo.minSdkVersion exists only from API 24 (N); on older systems 0 is
        // returned.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? applicationInfo.minSdkVersion : 0;
    }

    /**
     * @return 0: the package manager does not report a maximum SDK version
     */
    public int getMaxSdkVersion() {
        return 0;
    }

    public int getTargetSdkVersion() {
        return applicationInfo.targetSdkVersion;
    }

    @Override
    public boolean isValid(final boolean fullCheck) {
        // Items with no package name, and this app's own package, are never valid, so the backup
        // app does not back itself up.
        if (TextUtils.isEmpty(getPackageName())) {
            return false;
        }

        if (getPackageName().equals(getContext().getPackageName())) {
            return false;
        }

        return super.isValid(fullCheck);
    }

    @Override
    public int computeKey() {
        // Because the version code is part of the key, a stamp stored for version 41 does not
        // match an item now at version 42.
        return hashOf(getPackageName(), getVersionCode());
    }

    public static int hashOf(final String packageName, final int versionCode) {
        // Shared by instances and callers that only have a name and a version, so keys from both
        // sources agree.
        return HashUtils.hashCombine(packageName, versionCode);
    }

    /**
     * Sets both flags to false unless at least one stamp carries this item's key. For a matching
     * stamp, the label (the stored APK upload id) and settingsRawFileId, both loaded in the
     * constructor, decide the two flags.
     */
    public void refreshFlags(final List<VersionStamp> existingItems) {
        // go trough items and detect which are backed up
        boolean ex = false;
        boolean in = false;
        int key = computeKey();
        for (VersionStamp stamp : existingItems) {
            if (stamp.getVersion() == key) {
                // check if we have APK backup
                if (getLabel() != null) {
                    ex = true;
                }
                // check if we have data backup
                if (getSettingsRawFileId() != null) {
                    in = true;
                }
            }
        }
        setExternalPresent(ex);
        setInternalPresent(in);
    }

    @Override
    public boolean isInList(final List<VersionStamp> existingItems, final boolean detailCheck) throws BackupException {
        if (isFlagged() || isDataIncluded()) {
            int key = computeKey();
            // Captured once before the loop so every change check uses the same cut-off for stamps
            // with future timestamps.
            long checkTime = System.currentTimeMillis();
            for (VersionStamp item : existingItems) {
                // the item key is computed from the package name and the version code
                if (item.getVersion() == key) {
                    // check if we have APK backup
                    if (isFlagged() && getLabel() == null) {
                        return false;
                    }
                    // check if we have data backup
                    if (isDataIncluded() && settingsRawFileId == null) {
                        return false;
                    }

                    // check if data versions are the same
                    if (isDataIncluded() && detailCheck) {
                        boolean changed;
                        if (!isSpecial()) {
                            changed = hasChanged(item, checkTime);
                        } else {
                            // Special items are checked against their fixed config paths instead
                            // of a data directory listing.
                            String[] configPaths = ((SpecialApplicationInfo)getApplicationInfo()).getConfigPaths();
                            changed = isSpecialChanged(configPaths, item, checkTime);
                        }
                        setChanged(changed);
                        return !changed;
                    }

                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void refresh(final Context context, boolean disableApplication, boolean allowCache) throws Exception {
        // refresh time
        setLastCheckTime(System.currentTimeMillis());

        // The APK file is attached only when flagged; otherwise the base item carries no file for
        // upload.
        if (isFlagged()) {
            setFile(new File(getName()));
        } else {
            setFile(null);
        }

        if (isDataIncluded()) {
            // init paths
            if (!deletePath(workDir, false, false)) {
                throw new BackupException("Can not delete directory " + workDir, ErrorType.CANNOT_DELETE_DIRECTORY, workDir);
            }
            // E.g. stagingDir "<workDir>com.example.app" and zip "<workDir>com.example.app.zip",
            // side by side in workDir.
            stagingDir = workDir + getPackageName();
            zipFile = new File(stagingDir + ".zip");
            // mkdirs returns false for an existing directory, so the isDirectory test keeps that
            // case from failing.
            if (!(zipFile.getParentFile().mkdirs() || zipFile.getParentFile().isDirectory())) {
                throw new BackupException("Can not create target directory " + zipFile.getParentFile().getAbsolutePath(), ErrorType.CANNOT_CREATE_DIRECTORY,
                        zipFile.getParentFile().getAbsolutePath());
            }

            try {
                writeSettingsFiles(disableApplication, allowCache);

                // create zip
                createZip();

                // Same pattern as the APK file name, e.g. "com.example.app_42.zip"; zipSize now
                // feeds getSize.
                zipName = getPackageName() + "_" + getVersionCode() + ".zip";
                zipMimeType = "application/zip";
                zipSize = zipFile.length();
            } catch (Exception e) {
                // cleanup on exception
                cleanup();
                if (zipFile != null && zipFile.exists()) {
                    zipFile.delete();
                }
                throw e;
            }
        } else {
            zipFile = null;
        }
    }

    /**
     * Lists and copies the files, then writes the two protobuf lists to the root of workDir, where
     * createZip expects them.
     */
    private void writeSettingsFiles(boolean disableApplication, boolean allowCache) throws Exception {
        String packageName = getPackageName();

        // create permission and link storage
        ProtoSymbolicLinkListBuilder protoSymbolicLinkListBuilder = KeyValueList.newBuilder();
        ProtoPermissionListBuilder protoPermissionListBuilder = ItemList.newBuilder();

        // create content and files
        String commands;

        // in case special settings are being selected, call different method
        if (!isSpecial()) {
            // The package stays disabled while its files are listed and copied. The finally block
            // re-enables it even when listing or copying throws. Both calls do nothing unless
            // disableApplication is set.
            disablePackage(packageName, disableApplication);
        }
        try {
            if (!isSpecial()) {
                // The walk starts at the data directory with lib skipping on, an empty list of
                // searched paths and libError off, so a missing data directory is a real error
                // here.
                commands = collectSettings(getDataDir(), stagingDir, protoSymbolicLinkListBuilder, protoPermissionListBuilder, allowCache, true, new LinkedList<String>(), false);
            } else {
                String[] configPaths = ((SpecialApplicationInfo)getApplicationInfo()).getConfigPaths();
                commands = collectSpecialSettings(configPaths, stagingDir, protoPermissionListBuilder);
            }

            // copy the collected files into the staging dir
            Shell.run(commands);
        } finally {
            // revert disabling app
            if (!isSpecial()) {
                enablePackage(packageName, disableApplication);
            }
        }

        // store symbolic link file
        FileOutputStream fileOutputStream = null;
        try {
            // Written even when empty, so the restore side can always parse both files.
            fileOutputStream = new FileOutputStream(new File(workDir + SYMBOLIC_LINK_LIST_FILE));
            fileOutputStream.write(protoSymbolicLinkListBuilder.build().toByteArray());
            fileOutputStream.flush();
        } finally {
            StreamUtils.closeQuietly(fileOutputStream);
        }

        // store permission file
        FileOutputStream permissionOutputStream = null;
        try {
            permissionOutputStream = new FileOutputStream(new File(workDir + PERMISSION_LIST_FILE));
            permissionOutputStream.write(protoPermissionListBuilder.build().toByteArray());
            permissionOutputStream.flush();
        } finally {
            StreamUtils.closeQuietly(permissionOutputStream);
        }
    }

    /**
     * Builds one ls -l per config path. The "|| true" suffix keeps a missing path from failing the
     * whole call. Only regular files are recorded. Returns the cat commands that copy each file
     * into stagingDir under its full original path, and adds one permission item per file.
     */
    private String collectSpecialSettings(String[] configPaths, String stagingDir, ProtoPermissionListBuilder protoPermissionListBuilder) throws Exception {
        // create command to call ls
        String call = "";
        for (String path : configPaths) {
            call += "ls -l " + Shell.quote(path) + " 2> /dev/null || true; ";
        }
        String output;
        String commands = "";

        // call ls and get the result; in case no data folder is created, skip it
        if (!TextUtils.isEmpty(call)) {
            try {
                output = Shell.run(call);
            } catch (Exception e) {
                throw new Exception("Can not list special settings directory (" + call + ", " + stagingDir + ", " + getPackageName() + " (" + e.getMessage() + ")", e);
            }

            // When output is exactly one line repeated twice, it is reduced to a single line so
            // the file is recorded only once.
            String[] entries = output.split("\n");

            // collapse output consisting of one line repeated twice
            if (entries.length == 2 && entries[0].equals(entries[1])) {
                entries = new String[1];
                entries[0] = output.split("\n")[0];
            }

            if (entries.length > 0) {
                for (String entry : entries) {
                    entry = entry.trim();
                    if (!entry.equals("")) {
                        String[] parts = entry.split("\\s+");
                        String permission = parts[0];
                        String owner;
                        String group;
                        // Lines with fewer than columnOffset + 3 fields have no owner and group
                        // columns and are skipped entirely.
                        if (parts.length > columnOffset + 2) {
                            owner = parts[columnOffset + 1];
                            group = parts[columnOffset + 2];
                        } else {
                            continue;
                        }
                        char firstChar = permission.charAt(0);

                        if (firstChar == '-') {
                            // normal item, replace folder prefix with staging dir
                            String fileName = normalizeSlashes(entry.replaceAll(".*\\d{2}\\:\\d{2}\\s", ""));

                            // ls prints only the file name after the time column, so the full path
                            // is recovered by suffix matching against the config paths; the first
                            // path that ends with the name wins.
                            String fileToBackup = fileName;
                            for (String checkedFileName : configPaths) {
                                if (checkedFileName.endsWith(fileName)) {
                                    fileToBackup = checkedFileName;
                                    break;
                                }
                            }

                            // check target path
                            String storePath = stagingDir + normalizeSlashes(fileToBackup);
                            // The parent directories are created in the staging tree first, so the
                            // cat redirect below has a place to write.
                            File checkStorePath = new File(storePath);
                            if (!(checkStorePath.getParentFile().mkdirs() || checkStorePath.getParentFile().isDirectory())) {
                                throw new BackupException("Can not create directory " + checkStorePath.getParentFile().getAbsolutePath(), ErrorType.CANNOT_CREATE_DIRECTORY,
                                        checkStorePath.getParentFile().getAbsolutePath());
                            }

                            // Characters listed in REPLACEMENTS, such as ':', become placeholders
                            // like "__SR01__", so the staged file name and its zip entry contain
                            // none of them.
                            storePath = escapeReplacements(storePath);

                            // cat has tendency to create 0 size output file when input is not readable, so have to trick it
                            commands += "cat " + Shell.quote(fileToBackup) + " 2> /dev/null > " + Shell.quote(storePath) + " || rm " + Shell.quote(storePath) + " 2> /dev/null\n";

                            // For special items the permission item names the full original path,
                            // without the "/__DP__" placeholder, because restore writes back to
                            // the same absolute paths.
                            String zipPath = escapeReplacements(normalizeSlashes(fileToBackup));

                            // permissions
                            ProtoFileEntryBuilder builder = Item.newBuilder();
                            // Backup always writes enabled as false, and restore skips items whose
                            // enabled is true.
                            builder.setName(zipPath).setValue(permission).setEnabled(false);
                            Matcher matcherOwnerA = USER_APP_PATTERN.matcher(owner);
                            Matcher matcherGroupA = USER_APP_PATTERN.matcher(group);
                            Matcher matcherOwnerB = UID_PATTERN.matcher(owner);
                            Matcher matcherGroupB = UID_PATTERN.matcher(group);
                            // Per-app owners like "u0_a12", "10012" or names containing "app_" are
                            // left unset. Restore then substitutes the target app's owner, while
                            // system owners such as "system" are stored and restored as they are.
                            if (!matcherOwnerA.matches() && !matcherOwnerB.matches() && !owner.contains(APP_DIR_PREFIX)) {
                                // do not restore data underly blong to another APPs
                                builder.setType(owner);
                            }
                            if (!matcherGroupA.matches() && !matcherGroupB.matches() && !group.contains(APP_DIR_PREFIX)) {
                                // do not restore data underly blong to another APPs
                                builder.setDescription(group);
                            }
                            builder.build();
                            protoPermissionListBuilder.addItems(builder);
                        }
                    }
                }
            }
        }

        return commands;
    }

    /**
     * Lists the entry path itself (ls -l -d) and then recursively (ls -R -l). Lines ending in ':'
     * are directory headers, and every other line is an entry of the current header. Regular files
     * get a cat command, every file, directory and link gets a permission item, and links are
     * followed afterwards. Link targets are followed by recursion with lib skipping off, and the
     * list of searched paths is shared so that no tree is walked twice.
     */
    private String collectSettings(String entryPath, String stagingDir, ProtoSymbolicLinkListBuilder protoSymbolicLinkListBuilder, ProtoPermissionListBuilder protoPermissionListBuilder,
                                   boolean allowCache, boolean searchLibSubdir, List<String> searchedPaths, boolean libError) throws Exception {
        // create command to call ls
        String command = "ls -l -d " + Shell.quote(entryPath) + ";ls -R -l " + Shell.quote(entryPath) + "\n";

        String output;

        // call ls and get the result; in case no data folder is created, skip it
        try {
            output = Shell.run(command);
        } catch (Exception e) {
            // Only while following a link target: a target that does not exist raises
            // PathNotFoundException. The caller catches it and leaves that link out of the link
            // list.
            if (libError && !TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("No such file or directory")) {
                // there is no need for warning, as lib path is not existing, which is absolutely ok
                throw new PathNotFoundException();
            }
            throw new Exception("Can not list settings directory (" + entryPath + ", " + stagingDir + ", " + allowCache + ", " + searchLibSubdir + ", " + getPackageName() + " (" + e.getMessage() + ")", e);
        }

        String[] entries = output.split("\n");

        // collapse output consisting of one line repeated twice
        if (entries.length == 2 && entries[0].equals(entries[1])) {
            entries = new String[1];
            entries[0] = output.split("\n")[0];
        }

        Set<PendingItem> links = new HashSet<PendingItem>();
        String commands = "";
        String pathName = "";
        if (entries.length > 0) {
            // Both flags are recomputed at each directory header, so a subtree is skipped exactly
            // until the next header outside the cache or lib path.
            boolean inCache = false;
            boolean inLib = false;
            for (String entry : entries) {
                entry = entry.trim();
                if (entry.equals("")) {
                    continue;
                }
                if (entry.endsWith(":")) {
                    // directory change
                    inCache = false;
                    inLib = false;
                    // contains rather than equals, so nested folders below the cache directory are
                    // skipped as well.
                    if (getCacheDir() != null && !allowCache && entry.contains(getCacheDir())) {
                        inCache = true;
                    }
                    if (searchLibSubdir && entry.contains(entryPath + "/lib")) {
                        inLib = true;
                    }
                    if (!inCache && !inLib) {
                        // pathName is the header minus its trailing ':'; it stays empty for the
                        // first -d line, which comes before any header.
                        pathName = entry.substring(0, entry.length() - 1);
                        String storePath = stagingDir + pathName;
                        // E.g. stagingDir "<w>/com.x" plus header "/data/data/com.x/files" gives
                        // "<w>/com.x/data/data/com.x/files", which becomes
                        // "<w>/com.x/__DP__/files".
                        storePath = storePath.replace(getDataDir(), "/__DP__");
                        storePath = normalizeSlashes(escapeReplacements(storePath));
                        File checkStorePath = new File(storePath);
                        if (!(checkStorePath.mkdirs() || checkStorePath.isDirectory())) {
                            throw new BackupException("Can not create directory " + storePath, ErrorType.CANNOT_CREATE_DIRECTORY, storePath);
                        }
                    }
                } else if (!inCache && !inLib) {
                    String[] parts = entry.split("\\s+");
                    String permission = parts[0];
                    char firstChar = permission.charAt(0);
                    // Only links, regular files and directories with enough columns are handled;
                    // other types and short lines are ignored.
                    if ((firstChar == 'l' || firstChar == '-' || firstChar == 'd') && parts.length > columnOffset + 2) {
                        String owner = parts[columnOffset + 1];
                        String group = parts[columnOffset + 2];
                        String name;
                        // For a link, name becomes the target after "-> ", e.g.
                        // "/data/app-lib/com.x-1".
                        if (firstChar == 'l') {
                            String[] parts2 = entry.split("-\\> ");
                            name = parts2[1];
                        } else {
                            // Everything up to the time column and the space after it is removed:
                            // "-rw-rw---- 1 u0_a5 u0_a5 120 <date> 10:11 prefs.xml" becomes
                            // "prefs.xml".
                            name = entry.replaceAll(".*\\d{2}\\:\\d{2}\\s", "");
                            name = normalizeSlashes(name);
                        }
                        // the entry listed before any directory line is the entry path itself
                        if (pathName.length() == 0) {
                            // The entry path without its leading slash, so fullPath becomes "" +
                            // "/" + that, which is the entry path itself.
                            name = entryPath.substring(1);
                        }
                        // prepare full path
                        String fullPath = pathName + (name.startsWith("/") ? "" : "/") + name;
                        if (firstChar == 'l') {
                            // In a link line the last three tokens are "name -> target", so
                            // parts[length - 3] is the link's own name.
                            fullPath = pathName + "/" + parts[parts.length - 3];
                        }
                        // Repeated at entry level because the first -d line and the link entries
                        // bypass the header checks above.
                        if (getCacheDir() != null && !allowCache && fullPath.contains(getCacheDir())) {
                            continue;
                        }
                        if (searchLibSubdir && fullPath.contains(entryPath + "/lib")) {
                            continue;
                        }
                        if (getPackageName() != null && name != null) {
                            // One temporary installer APK file name is skipped, only when the
                            // package being backed up is one of the three listed here.
                            if ((getPackageName().equals("com.avast.android.antitheft") || getPackageName().equals("com.avast.android.at_play") || getPackageName().equals(
                                    "com.avast.android.mobilesecurity")) && name.equals("AvastAntiTheftInstaller.temp.apk")) {
                                continue;
                            }
                        }

                        // Regular files are read from their real path and written under stagingDir
                        // with the data directory replaced by "/__DP__".
                        if (firstChar == '-') {
                            // normal item, replace folder prefix with staging dir
                            String sourcePath = pathName + "/" + name;
                            String storePath = stagingDir + normalizeSlashes(pathName.replace(getDataDir(), "/__DP__")) + (name.startsWith("/") ? "" : "/") + name;
                            storePath = escapeReplacements(storePath);

                            // cat has tendency to create 0 size output file when input is not readable, so have to trick it
                            commands += "cat " + Shell.quote(sourcePath) + " 2> /dev/null > " + Shell.quote(storePath) + " || rm " + Shell.quote(storePath) + " 2> /dev/null\n";
                        }

                        if (firstChar == 'l') {
                            // link
                            ProtoSymbolicLinkBuilder builder = KeyValue.newBuilder();
                            // The key is the link's own path and the value is its target, both
                            // placeholdered and escaped, so restore can recreate them with ln -s.
                            String linkPath = pathName + "/" + parts[parts.length - 3];
                            builder.setKey(escapeReplacements(normalizeSlashes(linkPath.replace(getDataDir(), "/__DP__"))));
                            builder.setValue(escapeReplacements(normalizeSlashes(name.replace(getDataDir(), "/__DP__"))));

                            // Queued instead of followed at once, so the current listing is
                            // finished first and searchedPaths already holds this tree.
                            PendingItem pendingItem = new PendingItem(this);
                            pendingItem.value = name;
                            pendingItem.payload = builder.build();
                            links.add(pendingItem);
                            fullPath = pathName + "/" + parts[parts.length - 3];
                        }

                        // E.g. "/__DP__/files/prefs.xml"; the same form is matched on restore
                        // after "__DP__" is replaced and the slashes collapsed.
                        String zipPath = escapeReplacements(normalizeSlashes(fullPath.replace(getDataDir(), "/__DP__")));

                        // permissions and links
                        ProtoFileEntryBuilder builder = Item.newBuilder();
                        builder.setName(zipPath).setValue(permission).setEnabled(false);
                        Matcher matcherOwnerA = USER_APP_PATTERN.matcher(owner);
                        Matcher matcherGroupA = USER_APP_PATTERN.matcher(group);
                        Matcher matcherOwnerB = UID_PATTERN.matcher(owner);
                        Matcher matcherGroupB = UID_PATTERN.matcher(group);
                        if (!matcherOwnerA.matches() && !matcherOwnerB.matches() && !owner.contains(APP_DIR_PREFIX)) {
                            // do not restore data underly blong to another APPs
                            builder.setType(owner);
                        }
                        if (!matcherGroupA.matches() && !matcherGroupB.matches() && !group.contains(APP_DIR_PREFIX)) {
                            // do not restore data underly blong to another APPs
                            builder.setDescription(group);
                        }
                        builder.build();
                        protoPermissionListBuilder.addItems(builder);
                    }
                }
            }
        }
        // Added before any link is followed, so links pointing back into this tree only record the
        // link.
        searchedPaths.add(entryPath);
        // process links if needed
        for (PendingItem pendingItem : links) {
            boolean exists = false;
            for (String path : searchedPaths) {
                // A prefix test: target "/data/data/com.x/shared" under a searched
                // "/data/data/com.x" is not walked again, while "/data/app-lib/com.x-1" is.
                if (pendingItem.value.startsWith(path)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                try {
                    // Targets under /system are not copied, but the link itself is still recorded.
                    if (!pendingItem.value.startsWith("/system")) {
                        commands += collectSettings(pendingItem.value, stagingDir, protoSymbolicLinkListBuilder, protoPermissionListBuilder, allowCache, false, searchedPaths, true);
                    }
                    protoSymbolicLinkListBuilder.addItems(pendingItem.payload);
                } catch (PathNotFoundException e) {
                    // no lib files found
                }
            } else {
                protoSymbolicLinkListBuilder.addItems(pendingItem.payload);
            }
        }

        return commands;
    }

    /**
     * Writes the staging tree first, then the permission and link lists at the archive root. Only
     * on success does it call cleanup, leaving just the zip in workDir; refresh handles cleanup on
     * failure.
     */
    private void createZip() throws IOException {
        File permissionFile = new File(workDir + PERMISSION_LIST_FILE);
        File linkFile = new File(workDir + SYMBOLIC_LINK_LIST_FILE);
        FileOutputStream fileOutputStream = null;
        ZipOutputStream out = null;
        try {
            fileOutputStream = new FileOutputStream(zipFile);
            out = new ZipOutputStream(fileOutputStream);

            // process all files
            addToZip(out, new File(stagingDir));
            addFileEntry(out, permissionFile);
            addFileEntry(out, linkFile);
        } finally {
            StreamUtils.closeQuietly(out, fileOutputStream);
        }
        // cleanup
        cleanup();
    }

    /**
     * Returns true for a null or missing path. keepRoot empties the directory but keeps it.
     * ignoreException turns every failure into true.
     */
    public static boolean deletePath(final String path, boolean keepRoot, final boolean ignoreException) {
        boolean result = true;
        if (path != null) {
            File dir = new File(path);
            if (dir.exists()) {
                if (!deleteRecursive(dir, keepRoot, ignoreException)) {
                    if (!ignoreException) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Depth-first. Unless ignoreException is set, it stops at the first child that cannot be
     * deleted and returns false, leaving the rest in place.
     */
    private static boolean deleteRecursive(final File dir, boolean keepMe, boolean ignoreException) {
        boolean result = true;
        if (dir != null && dir.exists()) {
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        if (!deleteRecursive(file, false, ignoreException)) {
                            if (!ignoreException) {
                                return false;
                            }
                        }
                    }
                }
            }
            // the directory itself is kept when requested
            if (keepMe || dir.delete() || ignoreException) {
               return true;
            }
            return false;
        }
        return result;
    }

    /**
     * Runs "pm disable" through Shell only when requested, and ignores any failure; enablePackage
     * mirrors it.
     */
    private static void disablePackage(final String packageName, boolean disableApplication) {
        if (!TextUtils.isEmpty(packageName) && disableApplication) {
            try {
                Shell.run("pm disable " + packageName);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    private static void enablePackage(final String packageName, boolean disableApplication) {
        if (!TextUtils.isEmpty(packageName) && disableApplication) {
            try {
                Shell.run("pm enable " + packageName);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Adds a file or a directory to the current zip archive.
     *
     */
    private void addToZip(ZipOutputStream z, File folder) throws IOException {
        // Missing paths are ignored. Empty directories get an explicit directory entry so they
        // survive in the archive. Files are added with paths relative to workDir.
        if (folder == null || !folder.exists()) {
            return;
        }
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files == null || files.length == 0) {
                addDirEntry(z, folder.getAbsolutePath());
            } else {
                for (File file : files) {
                    addToZip(z, file);
                }
            }
        } else {
            addPathEntry(z, folder.getAbsolutePath());
        }
    }

    /**
     * The entry is named by the bare file name, which puts it at the archive root. closeEntry runs
     * in finally so a read error still ends the entry.
     */
    private void addFileEntry(ZipOutputStream out, File permissionFile) throws IOException {
        // the buffer to read the file
        byte[] byteBuffer = new byte[1024];
        // the input stream to read the file
        FileInputStream in = null;

        try {
            in = new FileInputStream(permissionFile);

            // add zip entry
            out.putNextEntry(new ZipEntry(permissionFile.getName()));

            // write the bytes that are read
            int count = 0;
            while ((count = in.read(byteBuffer)) > 0) {
                out.write(byteBuffer, 0, count);
            }
        } finally {
            StreamUtils.closeQuietly(in);
            // end zip entry
            try {
                out.closeEntry();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Add a zip entry to the output stream
     *
     */
    private void addPathEntry(ZipOutputStream out, String path) throws IOException {
        // the buffer to read the file
        byte[] byteBuffer = new byte[1024];
        // the input stream to read the file
        FileInputStream in = null;

        // The entry name is the path with workDir removed: "<workDir>com.x/__DP__/files/a.xml"
        // becomes "com.x/__DP__/files/a.xml", which matches the package folder that restore
        // expects.
        try {
            // open file
            in = new FileInputStream(path);

            // make path relative to the work dir
            String relativePath = normalizeSlashes(path.replace(workDir, ""));

            // add zip entry
            out.putNextEntry(new ZipEntry(relativePath));

            // write the bytes that are read
            int count = 0;
            while ((count = in.read(byteBuffer)) > 0) {
                out.write(byteBuffer, 0, count);
            }
        } finally {
            StreamUtils.closeQuietly(in);
            // end zip entry
            try {
                out.closeEntry();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Add a zip entry to the output stream
     *
     */
    private void addDirEntry(ZipOutputStream out, String path) throws IOException {
        // A trailing slash marks a directory entry in the zip format.
        String relativePath = normalizeSlashes(path.replace(workDir, "") + "/");

        // add zip entry
        out.putNextEntry(new ZipEntry(relativePath));

        // end zip entry
        out.closeEntry();
    }

    /**
     * Removes the staging tree, the targetFile copy and both protobuf lists, but leaves zipFile in
     * place.
     */
    public void cleanup() {
        if (!TextUtils.isEmpty(stagingDir)) {
            File target = new File(stagingDir);
            File symbolicLinkListFile = new File(workDir + SYMBOLIC_LINK_LIST_FILE);
            File permissionListFile = new File(workDir + PERMISSION_LIST_FILE);
            if (target.exists()) {
                deletePath(stagingDir, false, false);
            }
            if (targetFile != null && targetFile.exists()) {
                targetFile.delete();
            }
            if (permissionListFile != null && permissionListFile.exists()) {
                permissionListFile.delete();
            }
            if (symbolicLinkListFile != null && symbolicLinkListFile.exists()) {
                symbolicLinkListFile.delete();
            }
        }
    }

    /**
     * Removes every item's work directory and keeps only the root, so it must not run while any
     * item still needs its zip.
     */
    @Override
    public void process() {
        // clean the contents of the backup work directory
        deletePath(BACKUP_DIR, true, true);
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * package_.getChecksum() carries the package name. The archive is downloaded and unzipped, a
     * normal package is required to be installed and is disabled while its data is restored, and
     * RESTORE_DIR is always deleted at the end. A failure in any step is thrown as a
     * FileBackupException or another exception that SneakyThrows passes unchecked.
     */
    @SneakyThrows
    public static void restoreApp(final BackupSettings info, Context context, Report package_, final RestoreEngine restoreEngine, boolean onSDCard, final FileSystemType fileSystemType,
                                  final int currentUser, boolean disableApplication, final NetworkConfig networkConfig, boolean special) {
        try {
            // check output dir
            File dir = new File(RESTORE_DIR);
            // exists, mkdirs and isDirectory together accept a directory that already exists or
            // appears in the meantime.
            if (!(dir.exists() || dir.mkdirs() || dir.isDirectory())) {
                throw new FileBackupException("Can not create target directory " + dir.getAbsolutePath(), ErrorType.CANNOT_CREATE_DIRECTORY, dir.getAbsolutePath());
            }

            // we are going to install APK
            String packageName = package_.getChecksum();

            // download and unzip app data
            String targetPath = downloadAndUnzip(info, restoreEngine, context, package_, networkConfig);

            boolean packageDisabled = false;

            // the package has to be installed for a normal item
            if (!special) {
                if (!DeviceUtils.isPackageInstalled(context, packageName)) {
                    throw new FileBackupException("Package installation was not found", ErrorType.INSTALL_FAILED, package_.getMimeType());
                }
                disablePackage(packageName, disableApplication);
                // Set only after disabling, so the finally block re-enables only a package that
                // this call disabled.
                packageDisabled = true;
            }

            try {
                // restore data
                restoreSpecialSettings(context, packageName, targetPath, fileSystemType, currentUser, package_, special);
            } finally {
                // revert disabling app
                if (!special && packageDisabled) {
                    enablePackage(packageName, disableApplication);
                }
            }

            // let Avast apps signed with our signature reload their package info
            if (packageName.startsWith("com.avast.android") && !special) {
                // Only packages under the name prefix tested above that share this app's signing
                // certificate are notified, after a five-second pause.
                if (context.getPackageManager().checkSignatures(packageName, context.getPackageName()) == PackageManager.SIGNATURE_MATCH) {
                    // wait 5 seconds
                    SystemClock.sleep(5000);

                    PackageListener.notifyPackageChanged(context, packageName, false);
                }
            }
        } finally {
            // cleanup TMP target folder
            deletePath(RESTORE_DIR, false, false);
        }
    }

    /**
     * Fetches the remote file named "<checksum>_<flags>.zip" into the fixed file
     * "currentDownload.zip", then extracts it to RESTORE_DIR + checksum and returns that
     * directory. The archive layout is the package folder plus the two protobuf lists at its root.
     */
    @SneakyThrows
    private static String downloadAndUnzip(final BackupSettings info, final RestoreEngine restoreEngine, Context context, Report item, final NetworkConfig networkConfig) {
        // download the settings archive into the restore dir and unzip it
        String targetFileName = item.getChecksum() + "_" + item.getFlags() + ".zip";
        ZipInputStream zis = null;
        BufferedOutputStream fileOutputStream = null;
        String targetPath;

        try {
            // target local file
            targetPath = RESTORE_DIR + item.getChecksum();
            File targetFile = new File(RESTORE_DIR + "currentDownload.zip");

            File file;
            try {
                file = restoreEngine.downloadFromDrive(info, item.getFormat(), networkConfig, item.getOwner(), targetFile, targetFileName);
            } catch (FileBackupException e) {
                // A FileBackupException passes through unchanged; any other download error becomes
                // CANNOT_WRITE_FILE under the remote name.
                throw e;
            } catch (Exception e) {
                LOG.error("Error in downloading file", e);
                throw new FileBackupException(e.getMessage(), ErrorType.CANNOT_WRITE_FILE, targetFileName);
            }

            // unzip downloaded file
            zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                byte[] buffer = new byte[1024];
                int count;

                // add path prefix from backed up file
                String filename = targetPath + "/" + ze.getName();
                File target = new File(filename);
                // Entries whose resolved path leaves the target directory, such as "../x", abort
                // the extraction.
                if (!isInsideDirectory(new File(targetPath), target)) {
                    throw new IOException("Zip entry is outside of the target directory: " + ze.getName());
                }
                if (ze.isDirectory()) {
                    // check directory
                    if (!(target.mkdirs() || target.isDirectory())) {
                        throw new FileBackupException("Can not create target directory " + target.getAbsolutePath(), ErrorType.CANNOT_CREATE_DIRECTORY, target.getAbsolutePath());
                    }
                    continue;
                }

                LogUtil.log("AvastBackup", "Downloading " + filename + "...");

                // check directory
                if (!(target.getParentFile().mkdirs() || target.getParentFile().isDirectory())) {
                    throw new FileBackupException("Can not create target directory " + target.getParentFile().getAbsolutePath(), ErrorType.CANNOT_CREATE_DIRECTORY,
                            target.getParentFile().getAbsolutePath());
                }

                // The stream is set to null after closing so the finally block does not close it a
                // second time.
                fileOutputStream = new BufferedOutputStream(new FileOutputStream(filename));
                while ((count = zis.read(buffer, 0, buffer.length)) != -1) {
                    fileOutputStream.write(buffer, 0, count);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                fileOutputStream = null;

                LogUtil.log("AvastBackup", "Downloaded " + filename);
            }
        } catch (FileBackupException e) {
            throw e;
        } catch (Exception e) {
            LOG.error("Error in unzipping file", e);
            throw new FileBackupException(e.getMessage(), ErrorType.CAN_NOT_UNZIP_FILE, targetFileName);
        } finally {
            if (zis != null) {
                StreamUtils.closeQuietly(zis);
            }
            if (fileOutputStream != null) {
                StreamUtils.closeQuietly(fileOutputStream);
            }
        }

        return targetPath;
    }

    /**
     * Canonical paths resolve ".." and symbolic links. Appending the separator keeps "/r/abc" from
     * counting as inside "/r/ab".
     */
    private static boolean isInsideDirectory(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
    }

    /**
     * Handles normal packages and special items alike. It reads both protobuf lists, then builds
     * commands to copy files, recreate links and reset modes and owners, and runs them in one
     * Shell call. Links and permissions are appended after the copies so that they apply to files
     * that already exist.
     */
    @SneakyThrows
    private static void restoreSpecialSettings(Context context, final String packageName, String sourcePath, final FileSystemType fileSystemType, final int currentUser,
                                               final Report item, boolean special) {
        // get permission and link file
        String permissionListFilePatch = sourcePath + "/" + PERMISSION_LIST_FILE;
        String symbolicLinkFilePatch = sourcePath + "/" + SYMBOLIC_LINK_LIST_FILE;
        String packageFilesPath = sourcePath + "/" + packageName;

        // read dataDir
        String dataDir = null;
        int ownerUid = 0;
        SpecialApplicationInfo specialApplicationInfo = null;
        if (!special) {
            try {
                // dataDir and uid come from the app installed on this device, which may differ
                // from the device that made the backup.
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, 0);
                dataDir = ai.dataDir;
                ownerUid = ai.uid;
            } catch (PackageManager.NameNotFoundException e) {
                LOG.error("Error in getting APK info", e);
                throw new FileBackupException(e.getMessage(), ErrorType.CAN_NOT_RESTORE_SETTINGS_APK_NOT_INSTALLED, item.getMimeType());
            } catch (Exception e) {
                LOG.error("Error in getting APK info II", e);
                throw new FileBackupException(e.getMessage(), ErrorType.INSTALL_FAILED, item.getMimeType());
            }
        } else {
            // check special application info for existence
            specialApplicationInfo = SpecialApplicationInfo.create(context, packageName);
            // A special item must exist and be enabled here; otherwise the error carries the
            // item's label, or a default name.
            if (specialApplicationInfo == null || !specialApplicationInfo.isEnabled()) {
                LOG.error("Error in getting special application info for " + packageName, new Exception());
                throw new FileBackupException("Can not restore special application info", ErrorType.SYSTEM_SETTINGS_NOT_SUPPORTED,
                        specialApplicationInfo == null ? context.getString(BackupStrings.default_item_name) : specialApplicationInfo.loadLabel(null).toString());
            }
        }

        // read permission file
        ItemList itemList = null;
        FileInputStream permissionFileInputStream = null;
        try {
            permissionFileInputStream = new FileInputStream(new File(permissionListFilePatch));
            itemList = ItemList.parseFrom(permissionFileInputStream);
        } catch (Exception e){
            LOG.error("Error in reading permission file", e);
            throw new FileBackupException(e.getMessage(), ErrorType.CAN_NOT_READ_PERMISSION_FILE, item.getMimeType());
        } finally {
            StreamUtils.closeQuietly(permissionFileInputStream);
        }

        KeyValueList keyValueList = null;
        FileInputStream symbolicLinkListInputStream = null;
        // read symbolic list
        try {
            symbolicLinkListInputStream = new FileInputStream(new File(symbolicLinkFilePatch));
            keyValueList = KeyValueList.parseFrom(symbolicLinkListInputStream);
        } catch (Exception e) {
            LOG.error("Error in reading link file", e);
            throw new FileBackupException(e.getMessage(), ErrorType.CAN_NOT_READ_LINK_FILE, item.getMimeType());
        } finally {
            StreamUtils.closeQuietly(symbolicLinkListInputStream);
        }

        // generate copy commands and link commands
        StringBuilder copyCommands = new StringBuilder();
        StringBuilder commands = new StringBuilder();
        Set<String> threatedFiles = new HashSet<String>();
        if (!special) {
            // Normal items put all commands into one builder. Special items split them into
            // checks, run first, and writes, run after them.
            collectSettingsEntries(packageFilesPath, dataDir, new File(packageFilesPath), commands, threatedFiles);
        } else {
            collectSpecialEntries(packageFilesPath, new File(packageFilesPath), copyCommands, commands, threatedFiles, specialApplicationInfo);
        }

        // process links
        for (KeyValue item1 : keyValueList.getItemsList()) {
            String name = item1.getKey();
            // Only "__DP__" is replaced, so "/__DP__/lib" becomes "//data/data/com.x/lib" and the
            // doubled slash is then collapsed.
            name = normalizeSlashes(name.replace("__DP__", dataDir));
            name = unescapeReplacements(name);
            String value = item1.getValue();
            value = normalizeSlashes(value.replace("__DP__", dataDir));
            value = unescapeReplacements(value);

            commands.append("ln -s " + Shell.quote(value) + " " + Shell.quote(name) + " > /dev/null\n");
        }

        // process permissions
        for (Item item1 : itemList.getItemsList()) {
            // Backup always stores enabled as false, so this skip affects only items whose flag is
            // set elsewhere.
            if (item1.getEnabled()) {
                continue;
            }

            // apply name
            String name = item1.getName();
            if (!special) {
                name = name.replace("__DP__", dataDir);
                name = normalizeSlashes(name);
            } else {
                name = normalizeSlashes(name);
            }
            name = unescapeReplacements(name);

            // restore only if file is listed in copied files
            if (threatedFiles.contains(name)) {
                // apply owner
                String owner = null;
                if (item1.hasType()) {
                    owner = item1.getType();
                } else {
                    // A missing owner or group means it was a per-app account, and it is rebuilt
                    // from this device's uid and user.
                    owner = getDataFolder(fileSystemType, currentUser, ownerUid);
                }
                // apply group
                String group = null;
                if (item1.hasDescription()) {
                    group = item1.getDescription();
                } else {
                    group = getDataFolder(fileSystemType, currentUser, ownerUid);
                }
                // launch restore permissions
                commands.append("chmod " + parseMode(item1.getValue()) + " " + Shell.quote(name) + " > /dev/null\n");
                // "owner:group" is tried first; if that chown fails, the "owner.group" syntax is
                // tried instead.
                commands.append("chown " + Shell.quote(owner + ":" + group) + " " + Shell.quote(name) + " > /dev/null 2> /dev/null || chown " + Shell.quote(owner + "." + group) + " " + Shell.quote(name) + " > /dev/null\n");
            }
        }

        try {
            // execute copy commands and command rebuilding link and permission
            Shell.run(copyCommands.toString() + commands.toString());

            if (specialApplicationInfo != null) {
                // restart the special app
                specialApplicationInfo.restartService(context);
            }
        } catch (Exception e) {
            // Return code 199 comes from the check commands of special items, meaning a target
            // path is missing or unreadable on this device.
            if (e.getMessage() != null && e.getMessage().contains("Return code is 199") && specialApplicationInfo != null) {
                // not compatible
                throw new FileBackupException(e.getMessage(), ErrorType.SYSTEM_SETTINGS_NOT_COMPATIBLE, specialApplicationInfo.loadLabel(null).toString());
            }
            // there is possibly application conflict or service is using the folder
            LOG.error("Error in restoring settings", e);
            throw new FileBackupException(e.getMessage(), ErrorType.CAN_NOT_RESTORE_SETTINGS, item.getMimeType());
        }
    }

    /**
     * Archive paths of special items are the original absolute paths. For each one, a check
     * command (ls -d or cat) exits with 199 when the path is missing or unreadable, and a write
     * command copies the extracted file back with cat.
     */
    private static void collectSpecialEntries(String packageSourcePath, File targetDir, StringBuilder copyCommands, StringBuilder fixCommands, Set<String> threatedFiles,
                                              SpecialApplicationInfo applicationInfo) {
        if (targetDir == null || !targetDir.exists() || !targetDir.canRead()) {
            return;
        }

        // compute zip path
        String zipPath = normalizeSlashes(targetDir.getAbsolutePath().replace(packageSourcePath, ""));
        zipPath = unescapeReplacements(zipPath);

        if (targetDir.isDirectory()) {
            if (!TextUtils.isEmpty(zipPath)) {
                threatedFiles.add(zipPath);
                copyCommands.append("ls -d " + Shell.quote(zipPath) + " > /dev/null 2> /dev/null || exit 199\n");
            }
            File files[] = targetDir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        collectSpecialEntries(packageSourcePath, file, copyCommands, fixCommands, threatedFiles, applicationInfo);
                    } else {
                        zipPath = normalizeSlashes(file.getAbsolutePath().replace(packageSourcePath, ""));
                        zipPath = unescapeReplacements(zipPath);
                        threatedFiles.add(zipPath);
                        // add commands and use shell as overriding of files not writable is not possible with APK
                        copyCommands.append("cat " + Shell.quote(zipPath) + " > /dev/null 2> /dev/null || exit 199\n");
                        fixCommands.append("cat " + Shell.quote(file.getAbsolutePath()) + " > " + Shell.quote(zipPath) + "\n");
                    }
                }
            }
        } else {
            if (!TextUtils.isEmpty(zipPath)) {
                threatedFiles.add(zipPath);
                // add commands and use shell as overriding of files not writable is not possible with APK
                copyCommands.append("cat " + Shell.quote(zipPath) + " > /dev/null 2> /dev/null || exit 199\n");
                fixCommands.append("cat " + Shell.quote(targetDir.getAbsolutePath()) + " > " + Shell.quote(zipPath) + "\n");
            }
        }
    }

    /**
     * Maps each extracted path back to the device: the extraction root is stripped, "/__DP__"
     * becomes dataDir, and escapes are undone. Each directory's mkdir is appended before its
     * children are visited, so parents always exist before the files in them are written.
     */
    private static void collectSettingsEntries(String packageSourcePath, String dataDir, File targetDir, StringBuilder commands, Set<String> threatedFiles) {
        if (targetDir == null || !targetDir.exists() || !targetDir.canRead()) {
            return;
        }

        // compute actual path
        String actualPath = normalizeSlashes(targetDir.getAbsolutePath().replace(packageSourcePath, "").replace("/__DP__", dataDir));
        actualPath = unescapeReplacements(actualPath);

        if (targetDir.isDirectory()) {
            if (!TextUtils.isEmpty(actualPath)) {
                threatedFiles.add(actualPath);
                commands.append("ls -d " + Shell.quote(actualPath) + " > /dev/null 2> /dev/null || mkdir " + Shell.quote(actualPath) + "\n");
            }
            File files[] = targetDir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        collectSettingsEntries(packageSourcePath, dataDir, file, commands, threatedFiles);
                    } else {
                        actualPath = normalizeSlashes(file.getAbsolutePath().replace(packageSourcePath, "").replace("/__DP__", dataDir));
                        actualPath = unescapeReplacements(actualPath);
                        threatedFiles.add(actualPath);
                        // add commands and use shell as overriding of files not writable is not possible with APK
                        commands.append("cat " + Shell.quote(file.getAbsolutePath()) + " > " + Shell.quote(actualPath) + "\n");
                    }
                }
            }
        } else {
            if (!TextUtils.isEmpty(actualPath)) {
                threatedFiles.add(actualPath);
                // add commands and use shell as overriding of files not writable is not possible with APK
                commands.append("cat " + Shell.quote(targetDir.getAbsolutePath()) + " > " + Shell.quote(actualPath) + "\n");
            }
        }
    }

    /**
     * Saves the APK under RESTORED_APKS_DIR and keeps it there. name2 is the item's source name,
     * or a default string, and is used as the remote name and in errors.
     */
    @SneakyThrows
    public static void downloadPackage(final BackupSettings info, Report package_, final RestoreEngine restoreEngine, final NetworkConfig networkConfig) {
        // check output dir
        File dir = new File(RESTORED_APKS_DIR);
        if (!(dir.exists() || dir.mkdirs() || dir.isDirectory())) {
            throw new FileBackupException("Can not create target directory " + dir.getAbsolutePath(), ErrorType.CANNOT_CREATE_DIRECTORY, dir.getAbsolutePath());
        }

        // target local file
        File targetFile = new File(RESTORED_APKS_DIR + "/" + package_.getSource());

        String name2;
        if (package_.hasSource()) {
            name2 = package_.getSource();
        } else {
            name2 = info.getContext().getString(BackupStrings.default_item_name);
        }

        File file;
        try {
            file = restoreEngine.downloadFromDrive(info, package_.getFormat(), networkConfig, package_.getPath(), targetFile, name2);
        } catch (FileBackupException e) {
            throw e;
        } catch (Exception e) {
            LOG.error("Error in writing file", e);
            throw new FileBackupException(e.getMessage(), ErrorType.CANNOT_WRITE_FILE, name2);
        }

        if (!file.exists()) {
            throw new FileBackupException("File was not created", ErrorType.CANNOT_WRITE_FILE, name2);
        }
    }

    /**
     * Downloads the APK into RESTORE_DIR and installs it with pm install. It then waits until the
     * package manager lists the package, deletes the APK, and always removes RESTORE_DIR.
     */
    @SneakyThrows
    public static void installPackage(Context context, final BackupSettings info, Report package_, final RestoreEngine restoreEngine, final NetworkConfig networkConfig,
                                      boolean allowDowngrade) {
        try {
            // check output dir
            File dir = new File(RESTORE_DIR);
            if (!(dir.exists() || dir.mkdirs() || dir.isDirectory())) {
                throw new FileBackupException("Can not create target directory " + dir.getAbsolutePath(), ErrorType.CANNOT_CREATE_DIRECTORY, dir.getAbsolutePath());
            }

            // target local file
            File targetFile = new File(RESTORE_DIR + "/" + package_.getSource());

            String name2;
            if (package_.hasSource()) {
                name2 = package_.getSource();
            } else {
                name2 = info.getContext().getString(BackupStrings.default_item_name);
            }

            File file;
            try {
                file = restoreEngine.downloadFromDrive(info, package_.getFormat(), networkConfig, package_.getPath(), targetFile, name2);
            } catch (FileBackupException e) {
                throw e;
            } catch (Exception e) {
                LOG.error("Error in writing file II", e);
                throw new FileBackupException(e.getMessage(), ErrorType.CANNOT_WRITE_FILE, name2);
            }

            if (!file.exists()) {
                throw new FileBackupException("File was not created", ErrorType.CANNOT_WRITE_FILE, name2);
            }

            boolean keepData = false;
            String packageName = package_.getChecksum();
            try {
                // GET_UNINSTALLED_PACKAGES also finds a package that was removed with its data
                // kept; in either case "-r" is passed.
                keepData = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES) != null;
            } catch (PackageManager.NameNotFoundException e) {
                // ignore
            }

            try {
                int priority = 0;
                if (package_.hasPriority()) {
                    priority = package_.getPriority();
                }

                // Only the FLAG_EXTERNAL_STORAGE bit of the stored priority is tested; when it is
                // set, "-s" is passed to pm install.
                boolean installOnSdCard = (priority & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE;
                // execute install command
                Shell.run("pm install " + (allowDowngrade ? "-d " : "") + (keepData ? "-r " : "") + (installOnSdCard ? "-s " : "") + Shell.quote(file.getAbsolutePath()));
            } catch (Exception e) {
                // if exception is 'pkg: ' ignore it - install will be OK
                String message = e.getMessage();
                // A non-empty error message containing "pkg: " is not treated as a failure, and
                // the polling loop below decides the outcome.
                if (TextUtils.isEmpty(message) || !message.contains("pkg: ")) {
                    // there is possibly application conflict or service is using the folder
                    LogUtil.log("AvastBackup", "Can not install package " + packageName, e);
                    LOG.error("Error in installing package", e);
                    throw new FileBackupException(e.getMessage(), ErrorType.INSTALL_FAILED, package_.getMimeType());
                }
            }

            // wait till package is installed or 20 seconds passes
            int j = 0;
            boolean exists = false;
            // The loop sleeps before each check, so it waits at least one second and makes at most
            // 20 checks, roughly 20 seconds.
            do {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // ignore
                }
                exists = DeviceUtils.isPackageInstalled(context, packageName);
                j++;
            } while (!exists && j < 20);

            // delete temp APK
            file.delete();

            if (!exists) {
                throw new FileBackupException("Timeout during install", ErrorType.INSTALL_FAILED, package_.getMimeType());
            }
        } finally {
            // cleanup
            deletePath(RESTORE_DIR, false, false);
        }
    }

    /**
     * Expects a 10-character ls mode string. "drwxr-x--x" gives 7, 5 and 1, so the result is 751.
     * It is a decimal number whose digits read like an octal mode, which is how chmod receives it.
     */
    private static int parseMode(String value) {
        int user = parseModeTriplet(value.substring(1, 4));
        int group = parseModeTriplet(value.substring(4, 7));
        int other = parseModeTriplet(value.substring(7, 10));
        return user * 100 + group * 10 + other;
    }

    /**
     * Only the letters r, w and x count, so "r-s" gives 4; the s and t letters add nothing.
     */
    private static int parseModeTriplet(String value) {
        int result = 0;
        if (value.contains("r")) {
            result += 4;
        }
        if (value.contains("w")) {
            result += 2;
        }
        if (value.contains("x")) {
            result += 1;
        }
        return result;
    }

    /**
     * uid minus 10000 gives the app index. For uid 10057 that is 57: OLD yields "app_57",
     * NEW_COMMON with user 0 yields "u0_a57", and the remaining type yields "10057". A null type
     * throws.
     */
    private static String getDataFolder(final FileSystemType fileSystemType, final int currentUser, final int ownerUid) {
        if (fileSystemType == null) {
            throw new RuntimeException("Invalid file system type (null)");
        }
        String result;
        int uid = ownerUid - 10000;
        switch (fileSystemType) {
            case OLD:
                result = APP_DIR_PREFIX + uid;
                break;
            case NEW_COMMON:
                result = "u" + currentUser + "_" + "a" + uid;
                break;
            case OLD_CYANOGENMOD:
                result = String.valueOf(10000 + uid);
                break;
            default:
                throw new RuntimeException("Invalid file system type");
        }
        return result;
    }

    /**
     * Loops because a single pass turns "a///b" into "a//b"; the second pass gives "a/b".
     */
    private static String normalizeSlashes(String value) {
        if (!TextUtils.isEmpty(value)) {
            while (value.indexOf("//") > -1) {
                value = value.replace("//", "/");
            }
        }
        return value;
    }

    /**
     * Applies every replacer in array order, e.g. ':' becomes "__SR01__"; unescapeReplacements
     * walks the same array to restore the characters.
     */
    private static String escapeReplacements(String value) {
        if (!TextUtils.isEmpty(value)) {
            for (StringReplacer replacement : REPLACEMENTS) {
                value = replacement.replace(value);
            }
        }
        return value;
    }

    private static String unescapeReplacements(String value) {
        if (!TextUtils.isEmpty(value)) {
            for (StringReplacer replacement : REPLACEMENTS) {
                value = replacement.restore(value);
            }
        }
        return value;
    }

    @Override
    @SuppressLint("NewApi")
    public void loadDrawable(Context context) throws PackageManager.NameNotFoundException {
        if (special) {
            setDrawable(((SpecialApplicationInfo)getApplicationInfo()).getIcon());
        } else {
            // load the icon in high density where supported
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                Context c = context.getApplicationContext().createPackageContext(getPackageName(), Context.CONTEXT_IGNORE_SECURITY);
                setDrawable(c.getResources().getDrawableForDensity(getApplicationInfo().icon, DisplayMetrics.DENSITY_HIGH));
            } else {
                setDrawable(getApplicationInfo().loadIcon(packageManager));
            }
        }
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public boolean isDataIncluded() {
        return dataIncluded;
    }

    public boolean isApkIncluded() {
        return apkIncluded;
    }

    /**
     * Unlike setIncluded, only the data selection changes here, and apkIncluded is left alone.
     */
    public void setSettingsIncluded(boolean settingsIncluded) {
        dataIncluded = settingsIncluded;
    }

    /**
     * @return whether the APK file of the package is present on the device
     */
    public boolean hasApkFile() {
        return getFile() != null && getFile().exists();
    }

    /**
     * @return whether the package has an activity to launch
     */
    public boolean canLaunch() {
        return !isSpecial() && packageManager.getLaunchIntentForPackage(getPackageName()) != null;
    }

    /**
     * Starts the launch activity of the package
     */
    public void launch() {
        // The launch intent is null for packages without a launcher activity, so canLaunch must
        // return true before this is called.
        Intent intent = packageManager.getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    public boolean isFilesIncluded() {
        return filesIncluded;
    }

    public void setIncluded(boolean selected) {
        dataIncluded = selected;
        apkIncluded = selected;
    }

    @Override
    public void setFlagged(boolean selected) {
        // Keeps filesIncluded equal to the APK flag on every change.
        super.setFlagged(selected);
        filesIncluded = selected;
    }

    public boolean isForcedDirect() {
        return forcedDirect;
    }

    public void setForcedDirect(boolean forcedDirect) {
        this.forcedDirect = forcedDirect;
    }

    public long getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    /**
     * Reports no change when there is no parser, when the stamp has no timestamp (-1), or when the
     * stamp is newer than currentTime. Otherwise it returns true at the first config file whose
     * listed time is later than the stamp. A failed Shell call becomes SU_PERMISSION_DENIED when
     * the message hints at denied or missing access, and GENERIC otherwise.
     */
    private boolean isSpecialChanged(String[] configPaths, VersionStamp item, long currentTime) throws BackupException {
        ErrorType errorType = null;

        // check for timestamp mode
        if (dateParser == null) {
            // force success
            return false;
        }
        if (item.getTimestamp() == -1) {
            return false;
        }
        if (item.getTimestamp() > currentTime) {
            return false;
        }
        long timestamp = item.getTimestamp();

        try {
            // create command to call ls
            String call = "";
            for (String path : configPaths) {
                call += "ls -l " + Shell.quote(path) + " 2> /dev/null || true; ";
            }

            // call ls and get the result; in case no data folder is created, skip it
            if (!TextUtils.isEmpty(call)) {
                String[] entries = Shell.run(call).split("\n");
                if (entries.length > 0) {
                    for (String en : entries) {
                        en = en.trim();
                        if (!en.equals("")) {
                            char firstChar = en.charAt(0);

                            if (firstChar == '-') {
                                // normal item, replace folder prefix with staging dir
                                String fileName = normalizeSlashes(en.replaceAll(".*\\d{2}\\:\\d{2}\\s", ""));

                                String fileToBackup = fileName;
                                for (String checkedFileName : configPaths) {
                                    if (checkedFileName.endsWith(fileName)) {
                                        fileToBackup = checkedFileName;
                                        break;
                                    }
                                }

                                // try to parse date
                                String[] parts = en.split("\\s+");
                                Date date = null;
                                int partsCount = parts.length;
                                // A date is looked for only in lines with more than columnOffset +
                                // 4 fields, starting at the column after owner and group. The
                                // first clock token that parses wins, and a failed parse moves on
                                // to the next token.
                                if (partsCount > columnOffset + 4) {
                                    for (int i = columnOffset + 3; i < partsCount; i++) {
                                        String token = parts[i];
                                        Matcher timeMatcher = TIME_PATTERN.matcher(token);
                                        if (timeMatcher.matches()) {
                                            // this is time
                                            try {
                                                date = dateParser.parseDate(i, en, parts, token, -1);
                                                break;
                                            } catch (ParseException e) {
                                                if (!dateWarningLogged) {
                                                    LOG.error("Can not parse date message in detail check (" + en + ")", e);
                                                    dateWarningLogged = true;
                                                }
                                            }
                                        }
                                    }
                                    // file has been changed later than the stored timestamp
                                    if (date != null && date.getTime() > timestamp) {
                                        return true;
                                    }
                                }

                            }
                        }
                    }
                }
            }
            // no file has been changed later than the stored timestamp
            return false;
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null && (message.contains("denied") || message.contains("libcore.io.ErrnoException") || message.contains("Command did not return") || message.contains("Return code is 1"))) {
                errorType = ErrorType.SU_PERMISSION_DENIED;
                throw new BackupException("Superuser permission denied", errorType);
            }
            LOG.error("Error in checking for changes", e);
            throw new BackupException(e.getMessage(), ErrorType.GENERIC);
        }
    }

    /**
     * Lists the data directory recursively and compares each regular file's time with the stamp.
     * Unlike collectSettings, cache files are always skipped here, along with the lib subtree,
     * "dex-lock-dummy" and directories. The first newer file ends the check with true, and errors
     * are mapped as in isSpecialChanged.
     */
    private boolean hasChanged(VersionStamp item, long currentTime) throws BackupException {
        ErrorType errorType = null;
        // check for timestamp mode
        if (dateParser == null) {
            // force success
            return false;
        }
        if (item.getTimestamp() == -1) {
            return false;
        }
        if (item.getTimestamp() > currentTime) {
            return false;
        }
        long timestamp = item.getTimestamp();

        try {
            // create command to call ls
            String command = "ls -R -l " + Shell.quote(getDataDir()) + "\n";
            String[] entries = Shell.run(command).split("\n");
            String pathName = "";
            boolean inCache = false;
            boolean inLib = false;
            if (entries.length > 0) {
                for (String entry : entries) {
                    entry = entry.trim();
                    if (entry.equals("")) {
                        continue;
                    }
                    if (entry.endsWith(":")) {
                        // directory change
                        inCache = false;
                        inLib = false;
                        if (getCacheDir() != null && entry.contains(getCacheDir())) {
                            inCache = true;
                        }
                        if (entry.contains(getDataDir() + "/lib")) {
                            inLib = true;
                        }
                        if (!inCache && !inLib) {
                            pathName = entry.substring(0, entry.length() - 1);
                        }
                    } else {
                        if (inCache || inLib) {
                            continue;
                        }
                        String en = entry;
                        char firstChar = en.charAt(0);
                        if (firstChar == '-' || firstChar == 'd') {
                            en = en.replaceAll(".*\\d{2}\\:\\d{2}\\s", "");
                            en = normalizeSlashes(en);
                            // This file name is ignored, so its timestamp never marks the data as
                            // changed.
                            if (en.equals("dex-lock-dummy")) {
                                continue;
                            }
                            // the entry listed before any directory line is the data dir itself
                            if (pathName.length() == 0) {
                                // The first line, before any header, is the data directory itself,
                                // and its path is rebuilt the same way as in collectSettings.
                                en = getDataDir().substring(1);
                            }
                            // prepare full path
                            en = pathName + (en.startsWith("/") ? "" : "/") + en;
                            if (getCacheDir() != null && en.contains(getCacheDir())) {
                                continue;
                            }
                            if (en.contains(getDataDir() + "/lib")) {
                                continue;
                            }
                            if (firstChar == 'd') {
                                // folder no need to check for any changes
                                continue;
                            }

                            // go ahead check this item
                            // try to parse date
                            String[] parts = entry.split("\\s+");
                            Date date = null;
                            int partsCount = parts.length;
                            if (partsCount > columnOffset + 4) {
                                for (int i = columnOffset + 3; i < partsCount; i++) {
                                    String token = parts[i];
                                    Matcher timeMatcher = TIME_PATTERN.matcher(token);
                                    if (timeMatcher.matches()) {
                                        // this is time
                                        try {
                                            // The token index, the whole line and the split parts
                                            // are passed on, so the parser can read the date
                                            // columns around the time.
                                            date = dateParser.parseDate(i, entry, parts, token, -1);
                                            break;
                                        } catch (ParseException e) {
                                            if (!dateWarningLogged) {
                                                LOG.error("Can not parse date message in detail check (" + entry + ")", e);
                                                dateWarningLogged = true;
                                            }
                                        }
                                    }
                                }
                                // file has been changed later than the stored timestamp
                                if (date != null && date.getTime() > timestamp) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            // no file has been changed later than the stored timestamp
            return false;
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null && (message.contains("denied") || message.contains("libcore.io.ErrnoException") || message.contains("Command did not return") || message.contains("Return code is 1"))) {
                errorType = ErrorType.SU_PERMISSION_DENIED;
                throw new BackupException("Superuser permission denied", errorType);
            }
            LOG.error("Error in checking for changes", e);
            throw new BackupException(e.getMessage(), ErrorType.GENERIC);
        }
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * Both ids are reset to null before the query, so a missing row means nothing is stored. Only
     * the first row is read: the label takes the APK's rawFileId, and settingsRawFileId takes the
     * data archive id.
     */
    private void loadRawFileIds(Uri baseUri, Context context) {
        String selectCursorItemForDate[] = { "rawFileId", "settingsRawFileId" };

        Cursor cursor = context.getContentResolver().query(
                ApkRecordsTable.getItemUri(baseUri, String.valueOf(computeKey())),
                selectCursorItemForDate, null, null, null);
        this.setLabel(null);
        settingsRawFileId = null;

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                this.setLabel(cursor.getString(0));
                settingsRawFileId = cursor.getString(1);
            }
            cursor.close();
        }
    }

    public String getZipMimeType() {
        return zipMimeType;
    }

    public void setZipMimeType(String zipMimeType) {
        this.zipMimeType = zipMimeType;
    }

    public long getZipSize() {
        return zipSize;
    }

    public void setZipSize(long zipSize) {
        this.zipSize = zipSize;
    }

    public String getZipName() {
        return zipName;
    }

    public void setZipName(String zipName) {
        this.zipName = zipName;
    }

    public File getZipFile() {
        return zipFile;
    }

    public void setZipFile(File zipFile) {
        this.zipFile = zipFile;
    }

    /**
     * With localOnly, the APK counts only when flagged and the zip only when data is included, and
     * an empty result becomes 5 * 1024 = 5120 bytes. Without localOnly, both are always added, and
     * the zip adds 0 before refresh.
     */
    @Override
    public long getSize(boolean localOnly) {
        long result = 0;

        // compute file size
        if (localOnly) {
            if (isFlagged()) {
                result += super.getSize(localOnly);
            }
        } else {
            result += super.getSize(localOnly);
        }

        // compute data size
        if (localOnly) {
            if (isDataIncluded()) {
                result += getZipSize();
            }
        } else {
            result += getZipSize();
        }

        // if nothing has been backed up, put there default for APK backup
        if (localOnly && result == 0) {
            result += 5 * 1024;
        }

        return result;
    }

    /**
     * Calls the base class directly, bypassing this override's flag, zip and minimum-size
     * handling; the constructor compares this value with the maximum file size.
     */
    public long getFullSize() {
        return super.getSize(true);
    }

    public String getSettingsRawFileId() {
        return settingsRawFileId;
    }

    public void setSettingsRawFileId(String settingsRawFileId) {
        this.settingsRawFileId = settingsRawFileId;
    }

    public boolean isSystemApp() {
        // Uses the flags copied in the constructor, which stay 0 when no ApplicationInfo flags
        // were available.
        return (flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public int getFlags() {
        return flags;
    }

    public boolean isExternalPresent() {
        return externalPresent;
    }

    public boolean isInternalPresent() {
        return internalPresent;
    }

    public void setExternalPresent(boolean externalPresent) {
        this.externalPresent = externalPresent;
    }

    public void setInternalPresent(boolean internalPresent) {
        this.internalPresent = internalPresent;
    }

    public boolean isSpecial() {
        return special;
    }

    public void openSpecialSettings() {
        // Does nothing for normal packages; only special items have a settings screen to open.
        if (isSpecial() && getApplicationInfo() != null && getApplicationInfo() instanceof SpecialApplicationInfo) {
            ((SpecialApplicationInfo)getApplicationInfo()).openSettings();
        }
    }

}
