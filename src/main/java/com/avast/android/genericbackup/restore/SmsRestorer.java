/*
 * Restores backed-up SMS messages into the inbox and sent folders. restore first refuses to run
 * while another app is the default SMS app. restoreEntry then turns each message into an insert
 * operation and updates the inserted, updated or skipped counters. The operations are applied
 * through applyBatch in parts while progress is reported. When notifications are requested, the
 * new row ids from the batch results are paired with the original message ids and stored as
 * duplicate records.
 */
package com.avast.android.genericbackup.restore;

import android.annotation.SuppressLint;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.text.TextUtils;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.calllog.SmsLoader;
import com.avast.android.generic.util.ListUtils;
import com.avast.android.genericbackup.stats.BackupStats;
import com.avast.android.genericbackup.service.backup.EntryAction;
import com.avast.android.genericbackup.service.BackupService;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.genericbackup.service.error.FileBackupException;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.protocol.backup.model.sms.SmsMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

public class SmsRestorer extends RestoreBase {
	/**
	 * Running counts over the restorer's lifetime; they are not reset between calls to restore.
	 */
	protected long inserted = 0;
	protected long skipped = 0;
	protected long updated = 0;
	
	public long getInserted() {
		return inserted;
	}

	public long getSkipped() {
		return skipped;
	}
	
	public long getUpdated() {
		return updated;
	}

	@SneakyThrows
	@SuppressLint("NewApi")
    public void restore(List<SmsMessage> smses, Context ctx, EntryAction action, boolean generateNotifications, ProgressCallback progressCallback) {
        if (smses==null || smses.isEmpty()) {
            return;
        }
        
        String originalSmsApp = null;
        // check if we have default SMS app permissions on KitKat
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String packageName = Telephony.Sms.getDefaultSmsPackage(ctx);
            // A null package, or this app being the default, lets the restore go ahead. Otherwise
            // the current default is saved under originalSmsApp before the error is thrown.
            if (packageName != null && !TextUtils.equals(packageName, ctx.getPackageName())) {
                originalSmsApp = packageName;
                AccountSettings settings = ServiceLocator.getAccountService(ctx, AccountSettings.class);
                settings.putString("originalSmsApp", originalSmsApp);
                settings.save();

                throw new FileBackupException("Default SMS app not set correctly (is "+packageName+" at the moment)", ErrorType.SET_DEFAULT_SMS_APP);
            }
        }
        
        ArrayList<ContentProviderOperation> ops=new ArrayList<ContentProviderOperation>();
		ArrayList<Long> ids=new ArrayList<Long>();

        // progress reporting failures are ignored, except for backup errors
        try {
            progressCallback.onPercent(0);
        } catch (Exception e) {
            if (e instanceof FileBackupException) {
                throw e;
            }
        }

        for (SmsMessage sms : smses) {
            // Messages with neither an address nor a body are counted as skipped and produce no
            // operation.
            if (sms.hasAddress() || sms.hasBody()) {
                restoreEntry(sms, ops, ctx, action, ids, generateNotifications);
            } else {
                skipped++;
            }
        }

        long opSize=ops.size();
        long currentPos=0;
        // Operations go to the SMS provider in parts of 50 rather than as one batch. If a part
        // fails, applyBatch throws after the earlier parts have already been applied.
        List<List<ContentProviderOperation>> parts = ListUtils.split(ops, 50);

        ArrayList<ContentProviderResult> result=new ArrayList<ContentProviderResult>();
        for (List<ContentProviderOperation> part : parts) {
            ArrayList<ContentProviderOperation> operationPart=new ArrayList<ContentProviderOperation>();
            operationPart.addAll(part);

            ContentProviderResult[] partialResult= applyBatch(SmsLoader.smsUri.getAuthority(), operationPart, ctx);

            // Results are appended in operation order, so result index i matches the i-th insert
            // queued by restoreEntry.
            result.addAll(Arrays.asList(partialResult));
            currentPos+=part.size();

            if (progressCallback!=null) {
                try {
                    // Reports the percentage of operations applied so far. With 120 operations,
                    // the first part of 50 reports 50*100/120 = 41.
                    progressCallback.onPercent((int) (currentPos*100/opSize));
                } catch (Exception e) {
                    if (e instanceof FileBackupException) {
                        throw e;
                    }
                }
            }

        }

        // ids holds one entry per queued insert, in the same order, so ids.get(i) and
        // result.get(i) describe the same message. This branch needs ctx to be a BackupService.
        if (generateNotifications) {
            BackupService backupService=(BackupService) ctx;

            for (int i=0;i<ids.size();i++) {
                long originalId=ids.get(i); // old id
                // The new id is the last segment of the row URI that the SMS provider returned for
                // the insert.
                long newId=Long.parseLong(result.get(i).uri.getLastPathSegment());
                BackupUploader.insertDuplicateRecord(backupService.getBackupUri(), originalId, newId, 5, ctx);
            }
        }

        try {
            // Reports 100 even when some messages were skipped.
            progressCallback.onPercent(100);
        } catch (Exception e) {
            if (e instanceof FileBackupException) {
                throw e;
            }
        }
    }

    /**
     * Queues an insert for a message that is not yet present, or for a present one when action is
     * NEW_ENTRY. With SKIP_ENTRY a present message is only counted as skipped. Any other action
     * leaves a present message with no operation and no count.
     */
    private void restoreEntry(SmsMessage sms, ArrayList<ContentProviderOperation> ops, Context ctx, EntryAction action, ArrayList<Long> ids, boolean generateNotifications) {
        boolean smsExists=BackupStats.smsExists(ctx, sms);

        // Missing fields get defaults: an empty address and body, the current time as the date,
        // and a null subject.
        String address=sms.hasAddress()?sms.getAddress():"";
        long date=sms.hasDate()?sms.getDate():System.currentTimeMillis();

        String body=sms.hasBody()?sms.getBody():"";
        String subject=sms.hasSubject()?sms.getSubject():null;

        // Incoming messages go to the inbox URI and others to the sent URI; otherwise the two
        // branches are the same.
        if (sms.getIncoming()) {
            if (smsExists) {
                switch (action) {
                    case NEW_ENTRY:
                        insertSms(ops, SmsLoader.inboxUri, address, date, body, subject);
                        // A re-inserted existing message counts as updated, although a new row is
                        // added instead of the old one being changed.
                        updated++;
                        break;
                    case SKIP_ENTRY:
                        skipped++;
                        break;
                }
            }else{
                insertSms(ops, SmsLoader.inboxUri, address, date, body, subject);
                inserted++;
            }

        } else {
            if (smsExists) {
                switch (action) {
                    case NEW_ENTRY:
                        insertSms(ops, SmsLoader.sentUri, address, date, body, subject);
                        updated++;
                        break;
                    case SKIP_ENTRY:
                        skipped++;
                        break;
                }
            }else{
                insertSms(ops, SmsLoader.sentUri, address, date, body, subject);
                inserted++;
            }

        }
		
		// Adds an id exactly when an insert was queued above, which keeps ids aligned with the
		// batch results used in restore.
		if (generateNotifications && ((smsExists && action == EntryAction.NEW_ENTRY) || !smsExists)) {
			ids.add(sms.getId());
		}
    }
	
	/**
	 * Builds one insert operation; every restored message is stored as read (READ = 1).
	 */
	private void insertSms(ArrayList<ContentProviderOperation> operations, Uri smsUri, String address, long date, String body, String subject) {
        operations.add(ContentProviderOperation.newInsert(smsUri)
                .withValue(Telephony.Sms.ADDRESS, address)
                .withValue(Telephony.Sms.DATE, date)
                .withValue(Telephony.Sms.BODY, body)
                .withValue(Telephony.Sms.SUBJECT, subject)
                .withValue(Telephony.Sms.READ, 1)
                .build());
    }
}
