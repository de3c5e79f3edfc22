/*
 * Restores backed-up call log entries into the device call log. restore drops entries without a
 * number, lets restoreEntry check each one against existing calls and queue insert operations
 * according to the conflict strategy, then applies the queued inserts in groups through applyBatch
 * while reporting progress. When ids are recorded, each original entry's start time is paired by
 * position with the new row id from the results and passed to
 * BackupUploader.insertDuplicateRecord. The three counters are kept on the instance and never
 * reset, so they add up over repeated restores.
 */
package com.avast.android.genericbackup.restore;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.Context;
import android.provider.CallLog;

import com.avast.android.generic.util.ListUtils;
import com.avast.android.genericbackup.service.BackupService;
import com.avast.android.genericbackup.service.error.FileBackupException;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.service.backup.EntryAction;
import com.avast.android.genericbackup.stats.BackupStats;
import com.avast.commandresult.CallLogEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CallLogRestorer extends RestoreBase {

    /**
     * Counters set by restore and restoreEntry: inserted counts entries queued because no match
     * existed, updated counts existing entries queued again under NEW_ENTRY, and skipped counts
     * entries without a number plus existing ones under SKIP_ENTRY.
     */
    protected long inserted = 0;
    protected long skipped = 0;
    protected long updated = 0;


    /**
     * @return number of entries that have been inserted
     */
    public long getInserted() {
        return this.inserted;
    }


    /**
     * @return number of entries that have been skipped
     */
    public long getSkipped() {
        return this.skipped;
    }


    /**
     * @return number of entries that have been updated
     */
    public long getUpdated() {
        return this.updated;
    }


    /**
     * Restores entries from given list using selected conflict strategy
     */
    public void restore(List<CallLogEntry> entries, Context ctx, EntryAction strategy, boolean recordIds, ProgressCallback callback) {
        // All inserts are collected before anything is applied, and mIncludedIds receives one
        // start time per queued entry in queue order so that it lines up with the results list.
        ArrayList<ContentProviderOperation> mBatch = new ArrayList<ContentProviderOperation>();
        ArrayList<Long> mIncludedIds = new ArrayList<Long>();

        try {
            // A null callback throws NullPointerException here, which the generic catch swallows;
            // only FileBackupException propagates.
            callback.onPercent(0);
        } catch (FileBackupException ex) {
            throw ex;
        } catch (Exception ex) {
            /* ignore */
        }

        for (CallLogEntry e : entries) {
            if (!e.hasNumber()) {
                ++skipped;
                continue;
            }

            restoreEntry(e, mBatch, ctx, strategy, mIncludedIds, recordIds);
        }

        // total counts operations rather than entries, so progress tracks applied inserts; for
        // example, after 50 of 120 operations it reports 100*50/120 = 41. With nothing queued the
        // loop body never runs, so the division by a zero total is not reached.
        final long total = mBatch.size();
        long current = 0;
        final List<List<ContentProviderOperation>> work = ListUtils.partition(mBatch, 50);
        ArrayList<ContentProviderResult> results = new ArrayList<>();
        for (List<ContentProviderOperation> batch : work) {
            ArrayList<ContentProviderOperation> tmpBatch = new ArrayList<>();
            tmpBatch.addAll(batch);
            // Results are appended in group order, so results.get(i) is the outcome of the i-th
            // queued insert across all groups.
            results.addAll(Arrays.asList(applyBatch(CallLog.Calls.CONTENT_URI.getAuthority(), tmpBatch, ctx)));

            current += batch.size();
            if (callback != null) {
                try {
                    callback.onPercent((int) (100 * current / total));
                } catch (FileBackupException ex) {
                    throw ex;
                } catch (Exception ex) {
                    /* ignore */
                }
            }
        }

        if (recordIds) {

            // When recordIds is set the context must be a BackupService, otherwise this cast
            // throws.
            final BackupService b = (BackupService) ctx;
            for (int i = 0; i < mIncludedIds.size(); ++i) {
                long origId = mIncludedIds.get(i);
                // The new row id is the last path segment of the inserted URI; pairing by position
                // depends on each recorded start time having exactly one queued insert.
                long newId = Long.parseLong(results.get(i).uri.getLastPathSegment());
                BackupUploader.insertDuplicateRecord(b.getBackupUri(), origId, newId, 4, ctx);
            }
        }

        try {
            callback.onPercent(100);
        } catch (FileBackupException ex) {
            throw ex;
        } catch (Exception ex) {
            /* ignore */
        }

    }


    /**
     * Prepares operations and insert the entry if needed to given batch
     */
    private void restoreEntry(CallLogEntry entry, ArrayList<ContentProviderOperation> mBatch, Context ctx, EntryAction strategy, ArrayList<Long> mIncludedIds, boolean recordIds) {
        boolean exists = BackupStats.callLogExists(ctx, entry);

        String number = entry.hasNumber() ? entry.getNumber() : "";
        // A missing or non-positive start time falls back to the current time, and a missing
        // duration to 0; restore already filters out entries without a number, so the empty-number
        // fallback is not reached from there.
        long date = entry.getStartTime() > 0 ? entry.getStartTime() : System.currentTimeMillis();
        long duration = entry.hasDuration() ? entry.getDuration() : 0;
        String contactName = entry.hasContactName()? entry.getContactName() : "";

        // For an existing match the strategy decides: NEW_ENTRY queues another copy and counts it
        // as updated, SKIP_ENTRY only counts a skip, and any other strategy queues and counts
        // nothing.
        if (exists) {
            // entry exists

            switch (strategy) {
                case NEW_ENTRY:
                    // add with new
                    switch (entry.getCallType()) {
                        case INCOMING:
                            insertCallLog(mBatch, number, date, duration, android.provider.CallLog.Calls.INCOMING_TYPE, contactName);
                            break;
                        case OUTGOING:
                            insertCallLog(mBatch, number, date, duration, android.provider.CallLog.Calls.OUTGOING_TYPE, contactName);
                            break;
                        case MISSED:
                            insertCallLog(mBatch, number, date, duration, android.provider.CallLog.Calls.MISSED_TYPE, contactName);
                            break;
                    }
                    ++updated;
                    break;

                case SKIP_ENTRY:
                    // skip, do nothing
                    ++skipped;
                    break;

                default:
            }

        } else {
            // entry does not exist, insert
            switch (entry.getCallType()) {
                case INCOMING:
                    insertCallLog(mBatch, number, date, duration, android.provider.CallLog.Calls.INCOMING_TYPE, contactName);
                    break;
                case OUTGOING:
                    insertCallLog(mBatch, number, date, duration, android.provider.CallLog.Calls.OUTGOING_TYPE, contactName);
                    break;
                case MISSED:
                    insertCallLog(mBatch, number, date, duration, android.provider.CallLog.Calls.MISSED_TYPE, contactName);
                    break;
            }
            ++inserted;
        }

        // The start time, not a row id, is what gets recorded as the original id, and only for
        // entries that were queued.
        if (recordIds && ((exists && strategy == EntryAction.NEW_ENTRY) || !exists)) {
            mIncludedIds.add(entry.getStartTime());
        }

    }


    /**
     * Inserts a Calllog entry into {@link android.provider.CallLog.Calls} using given values
     */
    private void insertCallLog(ArrayList<ContentProviderOperation> mBatch, String numberVal, long dateVal, long durationVal, int callTypeVal, String nameVal) {
        // The call type is written as the matching CallLog.Calls constant, and CACHED_NAME takes
        // the backed-up contact name, which is empty when there is none.
        mBatch.add(
                ContentProviderOperation.newInsert(CallLog.Calls.CONTENT_URI)
                        .withValue(CallLog.Calls.NUMBER, numberVal)
                        .withValue(CallLog.Calls.DATE, dateVal)
                        .withValue(CallLog.Calls.DURATION, durationVal)
                        .withValue(CallLog.Calls.TYPE, callTypeVal)
                        .withValue(CallLog.Calls.CACHED_NAME, nameVal)
                        .build()
        );
    }

}
