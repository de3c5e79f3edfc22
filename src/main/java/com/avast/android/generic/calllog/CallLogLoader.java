package com.avast.android.generic.calllog;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import com.avast.android.generic.util.CallLogRecord;
import com.avast.android.generic.util.CallRecord;
import com.avast.android.generic.util.SmsRecord;
import com.avast.commandresult.CallType;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * An utility class for loading call log and sms into a {@link List} of {@link CallRecord}s. If
 * necessary, filtering by offset or limiting the result size.
 *
 */
public class CallLogLoader {
    /**
     * Loads records from the call log and SMS into a list of {@link CallRecord}s.
     * If noOffset is set, the records are sorted by date descending.
     *
     * @param context         application context
     * @param count           max number of records. <= 0 means unlimited
     * @param afterSmsId      get records positioned after an sms identified by given _ID
     * @param afterCallId     get records positioned after a call log identified by given _ID
     * @param noOffset        if true, records are sorted by date (newest first), otherwise by _ID
     * @param includeSms      if true, include records from SMS
     * @param includeCallLogs if true, include records from call log
     * @return a list of SMS and call log records or an empty {@link List}
     */
    public static List<CallRecord> loadRecords(Context context, int count, long afterSmsId, long afterCallId, boolean noOffset, boolean includeSms, boolean includeCallLogs) {
        ContentResolver resolver = context.getContentResolver();

        LinkedList<SmsRecord> smsList;
        if (includeSms) {
            smsList = SmsLoader.loadSms(context, SmsLoader.SMS_FOLDER_ALL, null, null, count, afterSmsId, noOffset);
        } else {
            smsList = new LinkedList<SmsRecord>();
        }

        List<CallRecord> list = new LinkedList<CallRecord>();
        list.addAll(smsList);

        if (includeCallLogs) {
            String[] columns = {
                    CallLog.Calls.TYPE,
                    CallLog.Calls.NUMBER,
                    CallLog.Calls.DATE,
                    CallLog.Calls.DURATION,
                    CallLog.Calls._ID,
                    CallLog.Calls.CACHED_NAME
            };
            String sel = null;
            if (afterCallId > 0) {
                sel = CallLog.Calls._ID + " > " + afterCallId;
            }
            String sortOrder = noOffset ? CallLog.Calls.DATE + " DESC" : CallLog.Calls._ID;

            Cursor c = resolver.query(CallLog.Calls.CONTENT_URI, columns, sel, null, sortOrder);

            int i = 0;
            if (c != null && c.moveToFirst()) {
                do {
                    int type = c.getInt(0);
                    String phone = c.getString(1);
                    long date = c.getLong(2);
                    long duration = c.getLong(3);
                    long id = c.getLong(4);
                    String person = c.getString(5);

                    CallLogRecord record = new CallLogRecord();
                    record.id = id;
                    switch (type) {
                        case CallLog.Calls.OUTGOING_TYPE:
                            record.type = CallType.OUTGOING;
                            break;

                        case CallLog.Calls.INCOMING_TYPE:
                            record.type = CallType.INCOMING;
                            break;

                        case CallLog.Calls.MISSED_TYPE:
                        default:
                            record.type = CallType.MISSED;
                            break;
                    }
                    record.number = phone;
                    record.duration = duration;
                    record.date = date;
                    record.contactName = person;

                    list.add(record);
                    ++i;
                    if (count > 0 && i >= count) {
                        break;
                    }
                } while (c.moveToNext());
            }
            if (c != null) {
                c.close();
            }
        }

        List<CallRecord> filteredList;
        if (noOffset) {
            Collections.sort(list, new CallDateComparator());

            filteredList = new LinkedList<CallRecord>();
            int added = 0;
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); ++i) {
                    filteredList.add(list.get(i));
                    ++added;

                    if (count > 0 && added >= count) {
                        break;
                    }
                }
            }
        } else {
            filteredList = list;
        }

        return filteredList;
    }
}
