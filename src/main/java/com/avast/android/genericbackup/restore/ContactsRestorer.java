/*
 * Restores backed-up contacts as new raw contacts through the contacts provider. restore walks the
 * entries and skips those with no name, email or phone. For each remaining entry, restoreEntry
 * combines BackupStats.checkExistingContact with the conflict strategy to decide whether
 * insertContact queues a raw contact with its name, email, phone and photo rows. The queue is
 * flushed through applyBatch once it passes 50 operations or at the last entry. When ids are
 * recorded, each original contact id is then mapped to the new raw contact id from that flush. The
 * counters are never reset, so they add up across calls.
 */
package com.avast.android.genericbackup.restore;

import android.annotation.TargetApi;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.Context;
import android.os.Build;
import android.provider.ContactsContract;

import com.avast.android.genericbackup.service.BackupService;
import com.avast.android.genericbackup.service.backup.EntryAction;
import com.avast.android.genericbackup.service.error.FileBackupException;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.stats.BackupStats;
import com.avast.android.genericbackup.stats.ExistenceState;
import com.avast.protocol.backup.command.result.ContactEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class ContactsRestorer extends RestoreBase {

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
    public void restore(List<ContactEntry> entries, Context ctx, EntryAction strategy, boolean recordIds, ProgressCallback callback) {
        ArrayList<ContentProviderOperation> mBatch = new ArrayList<ContentProviderOperation>();
        ArrayList<Long> mIncludedIds = new ArrayList<Long>();
        // mIncludedIdsMap maps an original contact id to the index of its raw contact insert
        // within the current batch; it and mIncludedIds are cleared together with the batch
        // because those indices only hold for one flush.
        HashMap<Long, Integer> mIncludedIdsMap = new HashMap<>();

        final int max = entries.size();
        // An empty list returns before any progress call, so the callback receives neither 0 nor
        // 100.
        if (max == 0) {
            return;
        }

        try {
            // As in the other progress calls, a null callback's NullPointerException is swallowed
            // here and only FileBackupException propagates.
            callback.onPercent(0);
        } catch (FileBackupException ex) {
            throw ex;
        } catch (Exception ex) {
            /* ignore */
        }

        for (int mIdx = 0; mIdx < max; ++mIdx) {
            final ContactEntry e = entries.get(mIdx);

            // An entry counts as empty only when it lacks a display name and also has no emails
            // and no phones.
            if (!e.hasDisplayName() && e.getEmailCount() <= 0 && e.getPhoneCount() <= 0) {
                ++skipped;
                // a skipped last entry must still flush the pending batch
                if (mIdx < max - 1 || mBatch.isEmpty()) {
                    continue;
                }
            } else {
                restoreEntry(e, mBatch, ctx, strategy, mIncludedIds, mIncludedIdsMap, recordIds);
            }
            // The size check runs after a whole contact is queued, so a batch can exceed 50 but a
            // contact's rows are never split across flushes, which keeps the back references
            // valid; for example, 26 contacts of two rows each reach 52 operations and trigger a
            // flush.
            if (mBatch.size() > 50 || mIdx == max - 1) {
                /* apply operations */
                final ContentProviderResult[] results = applyBatch(ContactsContract.AUTHORITY, mBatch, ctx);

                if (recordIds) {
                    final BackupService b = (BackupService) ctx;
                    for (int i = 0; i < mIncludedIds.size(); ++i) {
                        final long origId = mIncludedIds.get(i);
                        final Integer idx = mIncludedIdsMap.get(origId);
                        // Ids whose index is missing or falls outside the results are left without
                        // a record.
                        if (idx == null || idx < 0 || idx >= results.length) {
                            continue;
                        }
                        // results[idx] is the raw contact insert, whose URI ends with the new raw
                        // contact id.
                        final long newId = Long.parseLong(results[idx].uri.getLastPathSegment());
                        BackupUploader.insertDuplicateRecord(b.getBackupUri(), origId, newId, 6, ctx);
                    }
                }


                mBatch.clear();
                mIncludedIds.clear();
                mIncludedIdsMap.clear();

                try {
                    // Progress is based on the entry index, so a flush after index 24 of 200
                    // entries reports 100*24/200 = 12; 100 is sent only after the loop.
                    callback.onPercent(100 * mIdx / max);
                } catch (FileBackupException ex) {
                    throw ex;
                } catch (Exception ex) {
                    /* ignore */
                }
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
    private void restoreEntry(ContactEntry entry, ArrayList<ContentProviderOperation> mBatch, Context ctx, EntryAction strategy, ArrayList<Long> mIncludedIds, HashMap<Long, Integer> mIncludedIdsMap, boolean recordIds) {
        ExistenceState entryExistingState = BackupStats.checkExistingContact(ctx, entry, recordIds);

        /* Verify existing state */
        boolean exists = false;
        // Same, older and newer existing states all count as existing; only NOT_EXISTING and any
        // other value mark the entry as new.
        switch (entryExistingState) {
            case SAME_EXISTING:
                exists = true;
                break;
            case OLDER_EXISTING:
                exists = true;
                break;
            case NEWER_EXISTING:
                exists = true;
                break;
            case NOT_EXISTING:
            default:
                exists = false;
        }

        // idx stays -1 when nothing is queued, which keeps the entry out of the id records below.
        int idx = -1;

        if (exists) {
            switch (strategy) {
                case NEW_ENTRY:
                    idx = insertContact(entry, true, mBatch);
                    ++updated;
                    break;
                case SKIP_ENTRY:
                    ++skipped;
                    break;
                default:
            }
        } else {
            idx = insertContact(entry, false, mBatch);
            ++inserted;
        }

        // An id seen twice in one batch is listed twice, but the map keeps only the later index,
        // so both records use that index.
        if (recordIds && ((exists && strategy == EntryAction.NEW_ENTRY) || !exists) && idx >= 0) {
            mIncludedIds.add(entry.getId());
            mIncludedIdsMap.put(entry.getId(), idx);
        }

    }


    /**
     * Inserts Contact entry, including Emails and Phones into {@link android.provider.ContactsContract.RawContacts}
     * using given batch.
     *
     * @return index of the raw contact operation in the batch
     */
    private int insertContact(ContactEntry e, boolean insert, ArrayList<ContentProviderOperation> mBatch) {
        // idx is the position of the raw contact insert, written with a null account type and
        // name; every following row uses it as a back reference, so its RAW_CONTACT_ID takes the
        // id produced by that insert within the same applyBatch call.
        int idx = mBatch.size();

        // raw contact
        mBatch.add(
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                        .build()
        );

        // name
        mBatch.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, idx)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, e.hasDisplayName() ? e.getDisplayName() : "N/A")
                        .build()
        );

        // emails
        boolean isPrimaryAdded = false;
        // Only the first email is marked primary: isPrimaryAdded turns true after it, so later
        // emails get IS_PRIMARY 0.
        for (String email : e.getEmailList()) {
            mBatch.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, idx)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Email.DATA, email)
                            .withValue(ContactsContract.CommonDataKinds.Email.IS_PRIMARY, isPrimaryAdded ? 0 : 1)
                            .build()
            );
            isPrimaryAdded = true;
        }

        // phones
        for (String phone : e.getPhoneList()) {
            // Unlike emails, every phone row is written with IS_PRIMARY 1 and type TYPE_OTHER.
            mBatch.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, idx)
                            .withValue(
                                    ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                            )
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                            .withValue(ContactsContract.CommonDataKinds.Phone.IS_PRIMARY, 1)
                            .withValue(
                                    ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_OTHER
                            )
                            .build()
            );
        }

        // photo

        if (e.hasPhoto()) {
            // The photo is stored as the byte array of the entry's photo field.
            mBatch.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, idx)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, e.getPhoto().toByteArray())
                            .build()
            );
        }

        // keep the new raw contact separate from the original one
        if (insert) {
            // The second raw contact id is e.getId() used directly, while the first comes from the
            // back reference; this is queued only when insert is true, which restoreEntry passes
            // for existing contacts under NEW_ENTRY.
            mBatch.add(
                    ContentProviderOperation.newUpdate(ContactsContract.AggregationExceptions.CONTENT_URI)
                            .withValue(
                                    ContactsContract.AggregationExceptions.TYPE, ContactsContract.AggregationExceptions.TYPE_KEEP_SEPARATE
                            )
                            .withValueBackReference(ContactsContract.AggregationExceptions.RAW_CONTACT_ID1, idx)
                            .withValue(ContactsContract.AggregationExceptions.RAW_CONTACT_ID2, e.getId())
                            .build()
            );
        }

        // restoreEntry stores this index so that restore can find the new raw contact id in the
        // batch results.
        return idx;
    }

}
