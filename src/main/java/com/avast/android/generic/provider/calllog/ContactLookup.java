package com.avast.android.generic.provider.calllog;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.avast.android.generic.util.ContactInfo;

/**
 * Base of the backups of a provider's rows (contacts, call log): the backup classes extend it and
 * hold their work in static helpers.
 */
public class ContactLookup {

	/**
	 * Looks up the contact that owns the given phone number.
	 *
	 * @return the contact with its id and display name, or null when no contact has the number
	 */
	public static ContactInfo getContactInfo(Context context, String phoneNumber) {
		Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
		Cursor cursor = context.getContentResolver().query(uri,
				new String[] { ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME }, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			if (!cursor.moveToFirst()) {
				return null;
			}
			ContactInfo info = new ContactInfo();
			info.setId(cursor.getLong(0));
			info.addName(cursor.getString(1));
			info.addPhone(phoneNumber);
			return info;
		} finally {
			cursor.close();
		}
	}
}
