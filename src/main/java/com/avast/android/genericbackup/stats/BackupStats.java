package com.avast.android.genericbackup.stats;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.avast.android.generic.calllog.SmsLoader;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.ContactInfo;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.backup.AppBackupItem;
import com.avast.android.genericbackup.backup.AudioBackupItem;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.android.genericbackup.backup.BackupItemList;
import com.avast.android.genericbackup.backup.ImageBackupItem;
import com.avast.android.genericbackup.backup.SpecialApplicationInfo;
import com.avast.android.genericbackup.backup.VersionStamp;
import com.avast.android.genericbackup.backup.VideoBackupItem;
import com.avast.android.genericbackup.contacts.ContactMatchCounts;
import com.avast.android.genericbackup.contacts.ContactsBackup;
import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.avast.commandresult.CallLogEntry;
import com.avast.protocol.backup.command.result.ContactEntry;
import com.avast.commandresult.MediaType;
import com.avast.protocol.backup.model.sms.SmsMessage;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class to extract backup statistics.
 * Contains static methods to count local items and the part of them that
 * already resides in Cloud, and to check whether contacts, SMS and call log
 * entries already exist on the device.
 */
public class BackupStats {

    //Counting backup files in cloud
    public static String totalFilesKey = "totalNumberOfBackupFiles";
    public static String totalSizeKey = "totalSizeOfBackupFiles";
    public static String uploadedFilesKey = "numberOfUploadedBackupFiles";
    public static String uploadedSizeKey = "sizeOfUploadedBackupFiles";
    public static String percentageKey = "percentageDone";

    protected static final String[] contactIdProjection = new String[]{
            ContactsContract.Data.RAW_CONTACT_ID
    };

    protected static final String rawContactSelection = ContactsContract.Data.DATA1 + " = ?" +
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? " AND " + ContactsContract.Data.DATA_SET + " IS NULL" : "");

    /**
     * Collects contact backup statistics for the backup at the given URI
     * @param uri Backup URI
     * @param context Application context
     * @param flag Flag passed on to contact counting
     * @return Hashmap with counts and percentage, or null if nothing could be counted
     */
    public static HashMap<String,Long> collectBackupStats(Uri uri, Context context, BackupFlag flag) {
        ContactMatchCounts counts = ContactsBackup.countMatchingContacts(uri, context, true, flag);
        HashMap<String,Long> stats = null;
        if(counts != null) {
            stats = new HashMap<String,Long>();
            stats.put(totalFilesKey, Long.valueOf(counts.matched));
            stats.put(uploadedFilesKey, Long.valueOf(counts.matched - counts.existing));
            stats.put(percentageKey, percentage(counts.matched, counts.matched - counts.existing));
        }
        return stats;
    }

    /**
     * Checks if SMS entry already exists
     * @param ctx Application context
     * @param sms SmsEntry that we checks
     * @return True if SMS exists in database, false otherwise
     */
    public static boolean smsExists(Context ctx, SmsMessage sms) {
        ContentResolver cr = ctx.getContentResolver();
        Cursor cursor = null;
        boolean exists = false;
        try {
            cursor = cr.query(SmsLoader.smsUri, new String[]{"_id", "type", "date"}, "date = " + sms.getDate() + " AND body = ?", new String[]{sms.getBody()}, null);

            if (cursor != null) {

                exists = (cursor.getCount() > 0);
            }
        }
        finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
        return exists;
    }

    /**
     * Collect SMS statistics for backup dataset.
     * @param ctx Application context
     * @param uid Highest SMS id that is already uploaded
     * @return Hashmap containing specific values for key in given SMS database
     */
    public static HashMap<String,Long> collectSmsStats(Context ctx, long uid) {
        ContentResolver cr = ctx.getContentResolver();
        Cursor cursor = null;
        long total = 0;
        long uploaded = 0;
        try {
            cursor = cr.query(SmsLoader.smsUri, new String[]{"_id", "type"}, null, null, null);
            if(cursor != null) {
                while(cursor.moveToNext()){
                    if(cursor.getInt(1) == 1 || cursor.getInt(1) == 2) {
                        total++;
                        if(cursor.getInt(0) <= uid) {
                            uploaded++;
                        }
                    }
                }
            }
        } finally {
            if(cursor != null){
                try {
                    cursor.close();
                } catch (Exception e) {}
            }
        }

        HashMap<String,Long> stats = new HashMap<String,Long>();
        stats.put(totalFilesKey, total);
        stats.put(uploadedFilesKey, uploaded);
        stats.put(percentageKey, percentage(total, uploaded));
        return stats;
    }

    /**
     * Checks if call log entry already exists
     * @param ctx Application context
     * @param callLog CallLogEntry that we check for
     * @return True if it exists in database, false otherwise
     */
    public static boolean callLogExists(Context ctx, CallLogEntry callLog) {
        ContentResolver cr = ctx.getContentResolver();
        Cursor cursor = null;
        boolean exists = false;
        try {
            cursor = cr.query(CallLog.Calls.CONTENT_URI, new String[]{CallLog.Calls._ID},
                    CallLog.Calls.DATE + " = " + callLog.getDate() +
                            " AND " + CallLog.Calls.NUMBER + " = ?" +
                            " AND " + CallLog.Calls.DURATION + " = " + callLog.getDuration(), new String[]{callLog.getNumber()}, null);

            if (cursor != null) {

                exists = (cursor.getCount() > 0);
            }
        }
        finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {}
            }
        }
        return exists;
    }

    /**
     * Collect Call Log statistics for backup dataset.
     * @param ctx Application context
     * @param uid Highest call log id that is already uploaded
     * @return Hashmap containing specific values for key in given Call Log
     */
    public static HashMap<String,Long> collectCallLogStats(Context ctx, long uid) {
        ContentResolver cr = ctx.getContentResolver();
        Cursor cursor = null;
        long total = 0;
        long uploaded = 0;
        try {
            cursor = cr.query(CallLog.Calls.CONTENT_URI, new String[]{CallLog.Calls._ID}, null, null, null);
            if(cursor != null) {
                total = cursor.getCount();
                while(cursor.moveToNext()){
                    if(cursor.getInt(0) <= uid) {
                        uploaded++;
                    }
                }

                cursor.close();
            }
        } finally {
            if(cursor != null){
                try {
                    cursor.close();
                } catch (Exception e) {}
            }
        }

        HashMap<String,Long> stats = new HashMap<String,Long>();
        stats.put(totalFilesKey, total);
        stats.put(uploadedFilesKey, uploaded);
        stats.put(percentageKey, percentage(total, uploaded));
        return stats;
    }

    /**
     * Counts Images in media database and how many of them are in Cloud
     * @param ctx Application context
     * @param cloudUri Backup uri
     * @return Hashmap containing specific values for key in given Images database
     */
    public static HashMap<String,Long> collectImageStats(Context ctx, Uri cloudUri) {
        String[] projection = new String[] { MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DESCRIPTION,
                MediaStore.Images.ImageColumns.DISPLAY_NAME
        };

        HashMap<String, Long> extStats = collectMediaStats(ctx, cloudUri, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "",
                (MediaStore.Images.Media._ID + " COLLATE LOCALIZED ASC"), MediaType.IMAGE);

        HashMap<String, Long> intStats = collectMediaStats(ctx, cloudUri, MediaStore.Images.Media.INTERNAL_CONTENT_URI, projection, "",
                (MediaStore.Images.Media._ID + " COLLATE LOCALIZED ASC"), MediaType.IMAGE);

        HashMap<String,Long> stats = new HashMap<String,Long>();
        stats.put(uploadedFilesKey, extStats.get(uploadedFilesKey) + intStats.get(uploadedFilesKey));
        stats.put(totalFilesKey, extStats.get(totalFilesKey) + intStats.get(totalFilesKey));
        stats.put(totalSizeKey, extStats.get(totalSizeKey) + intStats.get(totalSizeKey));
        stats.put(uploadedSizeKey, extStats.get(uploadedSizeKey) + intStats.get(uploadedSizeKey));
        stats.put(percentageKey, percentage(stats.get(totalSizeKey), stats.get(uploadedSizeKey)));
        return stats;
    }

    /**
     * Counts Audios in media database and how many of them are in Cloud
     * @param ctx Application context
     * @param cloudUri Backup uri
     * @return Hashmap containing specific values for key in given Audios database
     */
    public static HashMap<String,Long> collectAudioStats(Context ctx, Uri cloudUri) {
        String[] projection = new String[] { MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.YEAR,
                MediaStore.Audio.AudioColumns.DISPLAY_NAME
        };

        HashMap<String, Long> extStats = collectMediaStats(ctx, cloudUri, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, "",
                (MediaStore.Audio.Media._ID + " COLLATE LOCALIZED ASC"), MediaType.AUDIO);

        HashMap<String, Long> intStats = collectMediaStats(ctx, cloudUri, MediaStore.Audio.Media.INTERNAL_CONTENT_URI, projection, "",
                (MediaStore.Audio.Media._ID + " COLLATE LOCALIZED ASC"), MediaType.AUDIO);

        HashMap<String,Long> stats = new HashMap<String,Long>();
        stats.put(uploadedFilesKey, extStats.get(uploadedFilesKey) + intStats.get(uploadedFilesKey));
        stats.put(totalFilesKey, extStats.get(totalFilesKey) + intStats.get(totalFilesKey));
        stats.put(totalSizeKey, extStats.get(totalSizeKey) + intStats.get(totalSizeKey));
        stats.put(uploadedSizeKey, extStats.get(uploadedSizeKey) + intStats.get(uploadedSizeKey));
        stats.put(percentageKey, percentage(stats.get(totalSizeKey), stats.get(uploadedSizeKey)));
        return stats;
    }

    /**
     * Counts Videos in media database and how many of them are in Cloud
     * @param ctx Application context
     * @param cloudUri Backup uri
     * @return Hashmap containing specific values for key in given Videos database
     */
    public static HashMap<String,Long> collectVideoStats(Context ctx, Uri cloudUri) {
        String[] projection = new String[] { MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_TAKEN,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.ALBUM,
                MediaStore.Video.Media.ARTIST,
                MediaStore.Video.Media.DESCRIPTION,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.VideoColumns.DISPLAY_NAME
        };

        HashMap<String, Long> extStats = collectMediaStats(ctx, cloudUri, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "",
                (MediaStore.Video.Media._ID + " COLLATE LOCALIZED ASC"), MediaType.VIDEO);

        HashMap<String, Long> intStats = collectMediaStats(ctx, cloudUri, MediaStore.Video.Media.INTERNAL_CONTENT_URI, projection, "",
                (MediaStore.Video.Media._ID + " COLLATE LOCALIZED ASC"), MediaType.VIDEO);

        HashMap<String,Long> stats = new HashMap<String,Long>();
        stats.put(uploadedFilesKey, extStats.get(uploadedFilesKey) + intStats.get(uploadedFilesKey));
        stats.put(totalFilesKey, extStats.get(totalFilesKey) + intStats.get(totalFilesKey));
        stats.put(totalSizeKey, extStats.get(totalSizeKey) + intStats.get(totalSizeKey));
        stats.put(uploadedSizeKey, extStats.get(uploadedSizeKey) + intStats.get(uploadedSizeKey));
        stats.put(percentageKey, percentage(stats.get(totalSizeKey), stats.get(uploadedSizeKey)));
        return stats;
    }

    /**
     * Counts files in media database and how many of them are already in Cloud
     * @param ctx Application context
     * @param cloudUri Backup uri
     * @param contentUri URI for Data Provider for specific file
     * @param projection Projection used in query to Data Provider
     * @param selection Selection used in query to Data Provider
     * @param orderBy Order of files in result
     * @param type Media type of the queried files
     * @return Hashmap containing specific values for key in given media database
     */
    private static HashMap<String,Long> collectMediaStats(Context ctx, Uri cloudUri, Uri contentUri,
         String[] projection, String selection, String orderBy, MediaType type) {

        BackupSettings mBakSett = ServiceLocator.getService(ctx, BackupSettings.class);
        Cursor cursor = null;
        long totalFileCount = 0;
        long totalFileSize = 0;
        long fileCount = 0;
        long fileSize = 0;

        try {
            cursor = ctx.getContentResolver().query(contentUri, projection, selection, null, orderBy);
            if ((cursor != null) && (cursor.getCount() > 0)) {

                List<VersionStamp> filesInCloud = BackupUploader.getUploadedMetadata(cloudUri, ctx, type);

                while (cursor.moveToNext()) {

                    final String path = cursor.getString(1);
                    if (TextUtils.isEmpty(path) || (BackupItemList.isExcludedPath(path))) {
                        continue;
                    }

                    final File file = new File(path);
                    if ((!file.exists()) || (!file.canRead())) {
                        continue;
                    }

                    BackupItem item;
                    switch (type) {
                        case IMAGE:
                            item = new ImageBackupItem(ctx, file, cursor, mBakSett);
                            break;

                        case AUDIO:
                            item = new AudioBackupItem(ctx, file, cursor, mBakSett);
                            break;

                        case VIDEO:
                            item = new VideoBackupItem(ctx, file, cursor, mBakSett);
                            break;

                        default:
                            throw new Exception("Not supported file type");
                    }

                    if (item.isValid(false)) {
                        boolean isSelected = false;
                        if(isTypeSelected(type, mBakSett)) {
                            isSelected = BackupUploader.isSelectedByBackup(cloudUri, item, ctx);
                        }

                        // count only selected files
                        if ((isTypeSelected(type, mBakSett)) && (!isSelected)) {
                            continue;
                        }

                        ++totalFileCount;
                        totalFileSize += item.getSize(false);

                        // check if file is already stored in cloud
                        if (item.isInList(filesInCloud, false)) {
                            ++fileCount;
                            fileSize += item.getSize(false);
                        }
                    }
                }
            }
        }  catch (Exception e) {
            LogUtil.log("AvastBackupGeneric", "Unable to read URI (non-critical problem)", e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {}
            }
        }

        HashMap<String,Long> stats = new HashMap<String,Long>();
        stats.put(totalFilesKey, totalFileCount);
        stats.put(totalSizeKey, totalFileSize);
        stats.put(uploadedFilesKey, fileCount);
        stats.put(uploadedSizeKey, fileSize);

        return stats;
    }

    /**
     * Sums up all bytes that are stored in one media database query and returns it
     * @param ctx Application context
     * @param cloudUri Backup uri
     * @param contentUri URI for Data Provider for specific file
     * @param projection Projection used in query to Data Provider
     * @param selection Selection used in query to Data Provider
     * @return Number of bytes -> sum of all sizes retrieved in cursor
     */
    private static long sumMediaSizes(Context ctx, Uri cloudUri, Uri contentUri,
                                                                   String[] projection, String selection) {
        Cursor cursor = null;
        long sum = 0;

        try {
            cursor = ctx.getContentResolver().query(contentUri, projection, selection, null, null);
            if ((cursor != null) && (cursor.getCount() > 0)) {

                while (cursor.moveToNext()) {

                    sum += cursor.getLong(1);

                }
            }
        }  catch (Exception e) {
            LogUtil.log("AvastBackupGeneric", "Unable to read URI (non-critical problem)", e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {}
            }
        }

        return sum;
    }

    /**
     * Static method that count statistics of Application backup: number and size of
     * locally installed apps and of those that already reside in Cloud.
     * @param ctx Context
     * @param cloudUri Backup uri
     * @return Hashmap with counts and sizes of installed and uploaded apps
     */
    public static HashMap<String,Long> collectAppStats(Context ctx, Uri cloudUri) {
        long totalFileCount = 0;
        long totalFileSize = 0;
        long fileCount = 0;
        long fileSize = 0;

        final PackageManager pm = ctx.getPackageManager();
        BackupSettings mBakSett = ServiceLocator.getService(ctx, BackupSettings.class);

        final List<VersionStamp> filesInCloud = BackupUploader.getUploadedMetadata(cloudUri, ctx, MediaType.APK);

        for (ApplicationInfo item : ctx.getPackageManager().getInstalledApplications(0)) {
            final boolean isSpecial = item instanceof SpecialApplicationInfo;

            final String path = item.sourceDir;
            final boolean isSystemApp = ((item.flags & ApplicationInfo.FLAG_SYSTEM) > 0);
            final boolean isUpdatedSystemApp = ((item.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0);

            if (isSpecial || (!TextUtils.isEmpty(path))
                    && (!BackupItemList.isExcludedPath(path)) &&
                    ((!path.startsWith(AppBackupItem.systemPathPrefix)) &&
                            ((!isSystemApp) && (!isUpdatedSystemApp)))) {

                final File file = new File(path);
                try {
                    AppBackupItem mItem = new AppBackupItem(ctx, pm, file, item, mBakSett, false, cloudUri, 0, null);

                    if (mItem.isValid(false)) {
                        // count only selected files
                        if ((!mItem.isFlagged()) && (!mItem.isApkIncluded())) {
                            continue;
                        }

                        ++totalFileCount;
                        totalFileSize += mItem.getSize(false);

                        // check if file is already stored in cloud
                        if (mItem.isInList(filesInCloud, false)) {
                            ++fileCount;
                            fileSize += mItem.getSize(false);
                        }
                    }
                } catch (BackupException e){
                    continue;
                }
            }
        }

        HashMap<String,Long> stats = new HashMap<String,Long>();
        stats.put(totalFilesKey, totalFileCount);
        stats.put(uploadedFilesKey, fileCount);
        stats.put(totalSizeKey, totalFileSize);
        stats.put(uploadedSizeKey, fileSize);
        stats.put(percentageKey, percentage(stats.get(totalSizeKey), stats.get(uploadedSizeKey)));

        return stats;
    }

    private static long percentage(long total, long uploaded) {
        if((total == 0) && (uploaded == 0)) {
            return 100;
        }

        if((total > 0) && (uploaded > 0)) {
            return Float.valueOf((uploaded / Float.valueOf(total)) * 100).longValue();
        }

        return 0;
    }

    /**
     * Looks up local raw contacts matching the entry and checks whether one of them
     * has the same phone numbers and emails
     */
    public static ExistenceState checkExistingContact(Context ctx, ContactEntry ce, boolean evi) {
        final ContentResolver cr = ctx.getContentResolver();
        Cursor c = null;
        final String phone = ce.getPhoneCount() > 0 ? ce.getPhone(0) : "";
        try {
            c = cr.query(ContactsContract.Data.CONTENT_URI, contactIdProjection, rawContactSelection, new String[] { phone }, null);
            if (c != null && c.getCount() > 0 && c.moveToFirst()) {
                do {
                    final int id = c.getInt(0);
                    ContactInfo ci = ContactsBackup.loadContact(cr, id, -1, false);
                    if (ci != null && sameContact(ci, ce)) {
                        return ExistenceState.SAME_EXISTING;
                    }
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception e) {}
            }
        }
        return ExistenceState.NOT_EXISTING;
    }

    private static boolean sameContact(ContactInfo ci, ContactEntry ce) {
        List<String> ciLocalPhones = ci.getPhoneNumbers();
        List<String> ciLocalEmails = ci.getEmails();

        List<String> ceLocalPhones = ce.getPhoneList();
        List<String> ceLocalEmails = ce.getEmailList();

        if (ciLocalPhones.size() != ceLocalPhones.size() ||
                ciLocalEmails.size() != ceLocalEmails.size()) {
            return false;
        }
        boolean numeq = true;
        boolean emleq = true;
        if (ciLocalPhones.size() == 0) {
            numeq = true;
        }
        for (String ciNumber : ciLocalPhones) {
            boolean found = false;
            for (String ceNumber : ceLocalPhones) {
                if (ciNumber.equals(ceNumber)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                numeq = false;
            }
        }
        if (ciLocalEmails.size() == 0) {
            emleq = true;
        }

        for (String ciEmail : ciLocalEmails) {
            boolean found = false;
            for (String ceEmail : ceLocalEmails) {
                if (ciEmail.equals(ceEmail)) {
                    found = true;
                }
            }
            if (!found) {
                emleq = false;
            }
        }

        return numeq && emleq;
    }

    /**
     * Helper method to check if type selection is available
     * @param type - File type
     * @param mBSet - Settings object to check selection for specific file type
     * @return True if the selection setting of the type is SELECTED, false otherwise
     */
    public static boolean isTypeSelected(MediaType type, BackupSettings mBSet) {
        boolean res = true;

        if((mBSet == null) || (type == null)) {
            res = false;
        } else {
            switch (type) {
                case IMAGE:
                    if(mBSet.getImageSelection() != SelectionState.SELECTED.ordinal()){
                        res = false;
                    }
                    break;

                case AUDIO:
                    if(mBSet.getAudioMode() != SelectionState.SELECTED.ordinal()){
                        res = false;
                    }
                    break;

                case VIDEO:
                    if(mBSet.getVideoSelection() != SelectionState.SELECTED.ordinal()){
                        res = false;
                    }
                    break;

                default:
                    res = false;
            }
        }

        return res;
    }

    /**
     * Sums the sizes of all images stored in the media database
     * @param ctx Application Context
     * @return summary of all bytes to calculate how much we save
     */
    public static long imageBytes(Context ctx, Uri cloudUti) {
        long count = 0L;
        String[] projection = new String[] { MediaStore.Images.Media._ID,
                                             MediaStore.Images.Media.SIZE
        };

        count = count + sumMediaSizes(ctx, cloudUti, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "");
        count = count + sumMediaSizes(ctx, cloudUti, MediaStore.Images.Media.INTERNAL_CONTENT_URI, projection, "");

        return count;
    }

    public static long audioVideoBytes(Context ctx, Uri cloudUri) {
        long count = 0L;
        String[] audioProjection = new String[] {
                                    MediaStore.Audio.Media._ID,
                                    MediaStore.Audio.Media.SIZE
        };

        String[] videoProjection = new String[] {
                                    MediaStore.Video.Media._ID,
                                    MediaStore.Video.Media.SIZE
        };

        // AUDIOS
        count = count + sumMediaSizes(ctx, cloudUri, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioProjection, "");
        count = count + sumMediaSizes(ctx, cloudUri, MediaStore.Audio.Media.INTERNAL_CONTENT_URI, audioProjection, "");

        // VIDEOS
        count = count + sumMediaSizes(ctx, cloudUri, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, "");
        count = count + sumMediaSizes(ctx, cloudUri, MediaStore.Video.Media.INTERNAL_CONTENT_URI, videoProjection, "");

        return count;
    }

    /**
     * Counts number of bytes of installed applications that can be backed up
     * @param ctx Application context
     * @return number of bytes
     */
    public static long appBytes(Context ctx, Uri cloudUri) {
        long sumFiles = 0L;

        final PackageManager pm = ctx.getPackageManager();
        BackupSettings mBakSett = ServiceLocator.getService(ctx, BackupSettings.class);

        for (ApplicationInfo item : ctx.getPackageManager().getInstalledApplications(0)) {

            final String path = item.sourceDir;
            final boolean isSystemApp = ((item.flags & ApplicationInfo.FLAG_SYSTEM) > 0);
            final boolean isUpdatedSystemApp = ((item.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0);

            if ((!TextUtils.isEmpty(path))
                    && (!BackupItemList.isExcludedPath(path)) &&
                    ((!path.startsWith(AppBackupItem.systemPathPrefix)) &&
                            ((!isSystemApp) && (!isUpdatedSystemApp)))) {

                final File file = new File(path);
                try {
                    AppBackupItem mItem = new AppBackupItem(ctx, pm, file, item, mBakSett, false, cloudUri, 0, null);

                    if (mItem.isValid(false)) {
                        sumFiles += mItem.getSize(false);
                    }
                } catch (BackupException e){
                    continue;
                }
            }
        }

        return sumFiles;
    }
}
