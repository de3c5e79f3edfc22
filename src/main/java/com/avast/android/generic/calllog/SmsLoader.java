package com.avast.android.generic.calllog;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony.Sms;
import android.telephony.PhoneNumberUtils;

import com.avast.android.generic.provider.calllog.ContactLookup;
import com.avast.android.generic.util.ContactInfo;
import com.avast.android.generic.util.SmsRecord;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * An utility class for loading SMS messages into a {@link java.util.List} of {@link SmsRecord}s. If
 * necessary, filtering by offset or limiting the result size.
 *
 */
public class SmsLoader {
    /**
     * All received and sent SMS messages.
     */
    public static final int SMS_FOLDER_ALL = 1;

    /**
     * Only received SMS messages.
     */
    public static final int SMS_FOLDER_INBOX = 2;

    /**
     * Only sent SMS messages.
     */
    public static final int SMS_FOLDER_SENT = 3;

    /**
     * SMS messages.
     */
    public static final Uri smsUri = Uri.parse("content://sms");
    /**
     * MMS messages.
     */
    public static final Uri mmsUri = Uri.parse("content://mms");
    /**
     * DRM part of the MMS provider.
     */
    public static final Uri drmUri = Uri.withAppendedPath(SmsLoader.mmsUri, "drm");
    /**
     * Provides access to the attachments table
     */
    public static final Uri attachmentsUri = Uri.withAppendedPath(smsUri, "attachments");
    /**
     * Received SMS messages.
     */
    public static final Uri inboxUri = Uri.parse("content://sms/inbox");
    /**
     * Sent SMS messages.
     */
    public static final Uri sentUri = Uri.parse("content://sms/sent");
    /**
     * The carriers (APN) table.
     */
    public static final Uri carriersUri =
            Uri.parse("content://telephony/carriers");

    /**
     * Projection of the basic SMS information
     */
    private static final String[] SMS_PROJECTION = new String[]{
            Sms.THREAD_ID,
            Sms.DATE,
            Sms.ADDRESS,
            Sms.SUBJECT,
            Sms.BODY,
            Sms._ID,
            Sms.TYPE
    };

    /**
     * Projection of the recipients list
     */
    private static final String[] RECIPIENT_PROJECTION = new String[]{
            "recipient_ids",
            "_id"
    };

    /**
     * Uri for the whole conversations (both SMS and MMS)
     */
    public static final Uri conversationsUri =
            Uri.withAppendedPath(Uri.parse("content://mms-sms"), "conversations");

    /**
     * Uri for the thread ID
     */
    public static final Uri threadIdUri =
            Uri.parse("content://mms-sms/threadID");

    /**
     * Uri for obtaining a list of canonical addresses
     */
    public static final Uri canonicalAddressesUri =
            Uri.parse("content://mms-sms/canonical-addresses");


    /**
     * Uri for canonical address with specified ID
     */
    private static Uri canonicalAddressUri =
            Uri.parse("content://mms-sms/canonical-address");

    /**
     * Loads SMS messages from various Uri's and returns a list of {@link SmsRecord}s
     *
     * @param context      application context
     * @param folder       folder to load from
     * @param address      get records associated with given address
     * @param conversation get only records whose body starts with given text
     * @param count        max number of records. <= 0 means unlimited
     * @param afterId      get records positioned after an sms identified by given _ID
     * @param noOffset     if true, records are sorted by date (newest first), otherwise by _ID
     * @return a list of records or an empty {@link java.util.List}
     */
    public static LinkedList<SmsRecord> loadSms(Context context, int folder, String address, String conversation, int count, long afterId, boolean noOffset) {
        LinkedList<SmsRecord> list = new LinkedList<SmsRecord>();
        HashMap<Long, String> threadIds = new HashMap<Long, String>();

        ContentResolver resolver = context.getContentResolver();
        Uri base = null;

        switch (folder) {
            case SMS_FOLDER_ALL:
                base = smsUri;
                break;

            case SMS_FOLDER_INBOX:
                base = inboxUri;
                break;

            case SMS_FOLDER_SENT:
                base = sentUri;
                break;

            default:
                return list;
        }

        String sel = null;
        if (afterId > 0) {
            sel = Sms._ID + " > " + afterId;
        }
        String sortOrder = noOffset ? Sms.DATE + " desc" : Sms._ID;

        Cursor tableCursor = resolver.query(base, SMS_PROJECTION, sel, null, sortOrder);

        if (tableCursor != null) {
            if (tableCursor.moveToFirst()) {
                // true when the corresponding filter is not given
                boolean addressFilter = (address == null || address.equals("")) ? true : false;
                boolean conversationFilter = (conversation == null || conversation.equals("")) ? true : false;

                int i = 0;
                do {
                    long id = tableCursor.getLong(5);
                    String addr = tableCursor.getString(2);
                    int type = tableCursor.getInt(6);
                    String body = tableCursor.getString(4);
                    long date = tableCursor.getLong(1);
                    long threadId = tableCursor.getLong(0);
                    String thread;

                    if (threadIds.containsKey(threadId)) {
                        thread = threadIds.get(threadId);
                    } else {
                        // resolve the names of the thread's recipients
                        Cursor c = resolver.query(Uri.withAppendedPath(ContentUris.withAppendedId(conversationsUri, threadId), "recipients"), RECIPIENT_PROJECTION, null, null, null);
                        if (c != null) {
                            thread = "";
                            if (c.moveToFirst()) {
                                String recipients = c.getString(0);
                                if (recipients != null && !recipients.equals("")) {
                                    String[] recipientIds = recipients.split(" ");

                                    long id_l;
                                    if (recipientIds.length > 0) {
                                        for (String _id : recipientIds) {
                                            try {
                                                id_l = Long.parseLong(_id);
                                            } catch (Exception ex) {
                                                continue;
                                            }

                                            if (id_l > 0) {
                                                Cursor c2 = resolver.query(ContentUris.withAppendedId(canonicalAddressUri, id_l), new String[]{"address"}, null, null, null);
                                                if (c2 != null && c2.moveToFirst()) {
                                                    String canonicalAddress = c2.getString(0);
                                                    if (!canonicalAddress.equals("")) {
                                                        ContactInfo info = ContactLookup.getContactInfo(context, canonicalAddress);
                                                        if (info != null && info.getName() != null) {
                                                            if (!thread.equals("")) {
                                                                thread += ", ";
                                                            }
                                                            thread += info.getName();
                                                        }
                                                    }
                                                }

                                                if (c2 != null) {
                                                    c2.close();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            thread = "";
                        }
                        threadIds.put(threadId, thread);

                        if (c != null) {
                            c.close();
                        }
                    }

                    boolean addressMatch = addressFilter ? true : PhoneNumberUtils.compare(addr, address);
                    boolean conversationMatch = conversationFilter ? true : body.startsWith(conversation);

                    if (conversationMatch && addressMatch) {

                        if (folder == SMS_FOLDER_ALL) {
                            // only received and sent messages
                            if (type != Sms.MESSAGE_TYPE_INBOX && type != Sms.MESSAGE_TYPE_SENT)
                                continue;

                        } else if (folder == SMS_FOLDER_INBOX) {
                            // inbox messages
                            if (type != Sms.MESSAGE_TYPE_INBOX)
                                continue;

                        } else if (folder == SMS_FOLDER_SENT) {
                            // sent messages
                            if (type != Sms.MESSAGE_TYPE_SENT)
                                continue;
                        }

                        SmsRecord record = new SmsRecord();
                        record.body = body;
                        record.address = addr;
                        record.incoming = type == Sms.MESSAGE_TYPE_INBOX;
                        record.date = date;
                        record.id = id;
                        record.contactName = thread;
                        record.type = type;

                        list.add(record);
                        ++i;

                        if (count > 0 && i >= count) {
                            break;
                        }
                    }
                } while (tableCursor.moveToNext());
            }

            tableCursor.close();
        }

        return list;
    }
}
