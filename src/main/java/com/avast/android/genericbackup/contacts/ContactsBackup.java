/*
 * Compares the device's raw contacts with a backup store of contact versions reached through a
 * content URI, and loads or counts the contacts that need backing up. Each side is read into a map
 * of raw id to version, and a raw id that is absent from the store or has a different version
 * counts as changed. collectChangedContacts loads ContactInfo for the changed ids,
 * countMatchingContacts counts qualifying contacts and can be cancelled, commitContacts writes
 * each contact's version into the store, and resetContacts clears the store. Data rows are always
 * read with the shared projection and the three MIME types in selectionArgs.
 */
package com.avast.android.genericbackup.contacts;

import android.annotation.TargetApi;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.avast.android.generic.provider.calllog.ContactLookup;
import com.avast.android.generic.util.ContactInfo;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.genericbackup.database.ContactUriBuilder;
import com.avast.android.genericbackup.stats.BackupFlag;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Contacts related functionality
 *
 */
@TargetApi(5)
public class ContactsBackup extends ContactLookup {

	// columns read from the data rows of a raw contact: id, value, primary flag, mime type, photo row
	private static final String[] projection = new String[] { ContactsContract.Data._ID, ContactsContract.Data.DATA1,
			ContactsContract.Data.IS_PRIMARY, ContactsContract.Data.MIMETYPE, ContactsContract.Data.PHOTO_ID };

	/**
	 * Bound in order to the three ? placeholders of the data-row selection in loadContact and
	 * countMatches, so the count and order must match that clause.
	 */
	private static final String[] selectionArgs = new String[] { ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
			ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE };

	// we need just id and version
	private static SparseIntArray queryRawContactVersions(Context context) {
		// Row index 0 is the raw id and index 1 its version, matching the order of this
		// projection.
		String[] projection = new String[] { ContactsContract.RawContacts._ID, ContactsContract.RawContacts.VERSION };

		// API >= 14: only raw contacts without a data set
		String where = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? ContactsContract.RawContacts.DATA_SET + " IS NULL" : null;
		Cursor cursor = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, projection, where, null, null);
		// A null cursor is treated as no contacts, not as an error.
		if (cursor == null) {
			return new SparseIntArray(0);
		} else {
			try {
				// Capacity comes from the row count, and the finally block closes the cursor even
				// if reading throws.
				SparseIntArray sparseArray = new SparseIntArray(cursor.getCount());

				if (cursor.moveToFirst()) {
					do {
						sparseArray.put(cursor.getInt(0), cursor.getInt(1));
					} while (cursor.moveToNext());
				}

				return sparseArray;
			} finally {
				cursor.close();
			}
		}

	}

	/**
	 * Reads the backup store's raw-id-to-version map from the URI built by ContactUriBuilder; the
	 * store must expose columns named id and version, which are read by position 0 and 1.
	 */
	private static SparseIntArray queryContactVersions(Uri uri, Context context) {
		String[] projection = new String[] { "id", "version" };

		Cursor cursor = context.getContentResolver().query(ContactUriBuilder.buildUri(uri), projection, null, null, null);
		if (cursor == null) {
			return new SparseIntArray(0);
		} else {
			try {
				SparseIntArray sparseArray = new SparseIntArray(cursor.getCount());

				if (cursor.moveToFirst()) {
					do {
						sparseArray.put(cursor.getInt(0), cursor.getInt(1));
					} while (cursor.moveToNext());
				}

				return sparseArray;
			} finally {
				cursor.close();
			}
		}
	}

	/**
	 * Returns null, not an empty list, when substractBackup is false. Otherwise, for example,
	 * device {5:3, 7:1} against store {5:3, 7:0} gives the changed map {7:1}, so only raw contact
	 * 7 is loaded. A raw id missing from the store makes get return -1, which marks it as changed.
	 */
	public static LinkedList<ContactInfo> collectChangedContacts(Uri contactsBackupUri, Context context, boolean substractBackup) {

		LinkedList<ContactInfo> changes = null;

		if (substractBackup) {
			ContentResolver contentResolver = context.getContentResolver();

			SparseIntArray allContacts = queryRawContactVersions(context);
			SparseIntArray backupContacts = queryContactVersions(contactsBackupUri, context);

			SparseIntArray changedContacts = new SparseIntArray();

			int allContactsLength = allContacts.size();
			if (allContactsLength > 0) {
				for (int i = 0; i < allContactsLength; i++) {
					int rawId = allContacts.keyAt(i);
					int allVersion = allContacts.valueAt(i);
					int backupVersion = backupContacts.get(rawId, -1);

					if ((backupVersion == -1) || (allVersion != backupVersion)) {
						changedContacts.put(rawId, allVersion);
					}
				}
			}

			changes = loadContacts(contentResolver, changedContacts);
		}

		return changes;
	}

	/**
	 * Returns null when substractBackup is false or when cancelFlag is enabled at any check. The
	 * flag is checked again before each provider query, so a cancel takes effect before the next
	 * expensive step. The second map passed to countMatches is the changed set, so existing counts
	 * qualifying contacts that are new or whose version differs from the store.
	 */
	public static ContactMatchCounts countMatchingContacts(Uri contactsBackupUri, Context context, boolean substractBackup, BackupFlag cancelFlag) {
		ContactMatchCounts result = null;

		if (substractBackup) {
			ContentResolver contentResolver = context.getContentResolver();

			if ((cancelFlag == null) || !cancelFlag.getEnabled()) {
				SparseIntArray allContacts = queryRawContactVersions(context);

				if ((cancelFlag == null) || !cancelFlag.getEnabled()) {
					SparseIntArray backupContacts = queryContactVersions(contactsBackupUri, context);

					if ((cancelFlag == null) || !cancelFlag.getEnabled()) {
						SparseIntArray changedContacts = new SparseIntArray();

						int allContactsLength = allContacts.size();
						if (allContactsLength > 0) {
							for (int i = 0; i < allContactsLength; i++) {
								int rawId = allContacts.keyAt(i);
								int allVersion = allContacts.valueAt(i);
								int backupVersion = backupContacts.get(rawId, -1);

								if ((backupVersion == -1) || (allVersion != backupVersion)) {
									changedContacts.put(rawId, allVersion);
								}
							}
						}

						if ((cancelFlag == null) || !cancelFlag.getEnabled()) {
							result = countMatches(contentResolver, allContacts, changedContacts, cancelFlag);
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Keeps only contacts that loaded and have a name plus at least one email or phone. Each id is
	 * loaded with its photo, which costs one data query and possibly one photo query per contact.
	 */
	protected static LinkedList<ContactInfo> loadContacts(ContentResolver resolver, SparseIntArray contactVersions) {
		LinkedList<ContactInfo> results = new LinkedList<ContactInfo>();
        if (contactVersions == null || contactVersions.size() == 0) {
            return results;
        }
		int len = contactVersions.size();
		if (len != 0) {
			for (int i = 0; i < len; i++) {
				ContactInfo info = loadContact(resolver, contactVersions.keyAt(i), contactVersions.valueAt(i), true);
				if (info != null) {
                    String name = info.getName();
                    List<String> emails = info.getEmails();
                    List<String> phones = info.getPhones();
                    
                    if (name != null && (emails.size() > 0 || phones.size() > 0)) {
				        results.add(info);
				    }
				}
			}
		}

		return results;
	}



	/**
	 * Builds a ContactInfo from the name, phone and email data rows of one raw contact, and
	 * returns null only when the provider gives no cursor. Rows with an empty MIME type or an
	 * empty value are skipped. Primary rows are inserted at index 0 of the list returned by the
	 * getter, while other rows are appended through the add methods.
	 */
	public static ContactInfo loadContact(ContentResolver resolver, int rawContactId, int version, boolean loadPicture) {
		ContactInfo contactInfo = new ContactInfo();
		long photoRef = 0;

		contactInfo.setId(rawContactId);
		contactInfo.setVersion(version);

		Cursor queryCursor = resolver.query(ContactsContract.Data.CONTENT_URI, projection,
				"raw_contact_id = " + rawContactId + " AND (mimetype = ? OR mimetype = ? OR mimetype = ?)", selectionArgs, null);
		if (queryCursor != null) {
			try {
				if (queryCursor.moveToFirst()) {
					do {
						String mimetype = queryCursor.getString(3);
						if (!TextUtils.isEmpty(mimetype)) {
							boolean primary = queryCursor.getInt(2) > 0;
							String value = queryCursor.getString(1);
							if (!TextUtils.isEmpty(value)) {
								if (mimetype.equals(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)) {
									if (primary) {
										List<String> names = contactInfo.getNames();
										names.add(0, value);
									} else {
										contactInfo.addName(value);
									}
								} else if (mimetype.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
									if (primary) {
										List<String> phones = contactInfo.getPhones();
										phones.add(0, value);
									} else {
										contactInfo.addPhone(value);
									}
								} else if (mimetype.equals(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)) {
									if (primary) {
										List<String> emails = contactInfo.getEmails();
										emails.add(0, value);
									} else {
										contactInfo.addEmail(value);
									}
								}
								
							}
						}
						
						// Overwritten on every row, so the photo id from the last row read is
						// used; zero or less skips the photo lookup.
						photoRef = queryCursor.getLong(4);
					} while (queryCursor.moveToNext());
				}
			} finally {
				queryCursor.close();
			}
		} else {
            contactInfo = null;
        }
		
		// When the cursor was null, photoRef stays 0, so this block never touches the null
		// contactInfo. A false loadPicture skips the extra photo query.
		if (photoRef > 0 && loadPicture) {
			byte[] photoBytes = loadPhoto(photoRef, resolver);
			if (photoBytes != null) {
				LogUtil.log("VaultApp", "Photo with id " + photoRef + " of contact " + contactInfo.getName() + " found.");
				contactInfo.setPhoto(photoBytes);
			}
		}

		return contactInfo;
	}

	/**
	 * Uses the same row filter as loadContact but builds no objects: a contact qualifies when it
	 * has a non-empty name row and at least one non-empty phone or email row. Returns null on
	 * cancel, which is checked before each contact and each row. Contacts whose query returns no
	 * cursor are skipped and not counted.
	 */
	protected static ContactMatchCounts countMatches(ContentResolver resolver, SparseIntArray allContacts, SparseIntArray backupContacts, BackupFlag cancelFlag) {
		ContactMatchCounts result = new ContactMatchCounts();

        if (allContacts == null || allContacts.size() == 0) {
            return result;
        }
		int len = allContacts.size();
		if (len != 0) {
			for (int i = 0; i < len; i++) {
				if ((cancelFlag != null) && cancelFlag.getEnabled()) {
					return null;
				}

				int contactId = allContacts.keyAt(i);

				Cursor queryCursor = resolver.query(ContactsContract.Data.CONTENT_URI, projection,
						"raw_contact_id = " + contactId + " AND (mimetype = ? OR mimetype = ? OR mimetype = ?)", selectionArgs, null);
				if (queryCursor == null) {
					continue;
				}

				boolean hasName = false;
				boolean hasEmail = false;
				boolean hasPhone = false;

				if (queryCursor.moveToFirst()) {
					do {
						if ((cancelFlag != null) && cancelFlag.getEnabled()) {
							// Closed here because the early return skips the close after the loop.
							queryCursor.close();
							return null;
						}

						String mimetype = queryCursor.getString(3);
						if (!TextUtils.isEmpty(mimetype)) {
							String value = queryCursor.getString(1);
							if (!TextUtils.isEmpty(value)) {
								if (mimetype.equals(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)) {
									if (value != null) {
										hasName = true;
									}
								} else if (mimetype.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
									hasPhone = true;
								} else if (mimetype.equals(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)) {
									hasEmail = true;
								}
							}
						}
					} while (queryCursor.moveToNext());
				}

				queryCursor.close();

				if (hasName) {
					if (hasEmail || hasPhone) {
						if (++result.matched > 0) {
							// existing goes up only for qualifying contacts whose id is present in
							// the second map.
							int backupVersion = backupContacts.get(contactId, -1);
							if (backupVersion != -1) {
								result.existing++;
							}
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Does nothing for a null or empty list. Otherwise it builds one update per contact that sets
	 * the version of that contact's store row, and applies them all as one batch on the backup
	 * URI's authority. Failures are logged and rethrown.
	 */
	public static void commitContacts(Uri contactsBackupUri, Context context, List<ContactInfo> contacts) throws OperationApplicationException, RemoteException {
		if ((contacts != null) && (contacts.size() != 0)) {
			try {
				ContentResolver resolver = context.getContentResolver();
				ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

				ContentValues values = new ContentValues();

				for (ContactInfo contactInfo : contacts) {
					// One ContentValues is reused for every contact, so it is cleared each pass
					// and holds only the current version.
					values.clear();
					values.put("version", contactInfo.getVersion());
					operations.add(ContentProviderOperation.newUpdate(ContactUriBuilder.buildUri(contactsBackupUri, contactInfo.getId())).withValues(values).build());
				}

				resolver.applyBatch(contactsBackupUri.getAuthority(), operations);
				LogUtil.log("GuardApp", "Committed contacts: " + 0);
			} catch (Exception e) {
				LogUtil.logException("GuardApp", "Can not commit changed contacts", e);
				// Precise rethrow lets the catch-all Exception pass through the narrower throws
				// clause, because the try body can only throw those checked types.
				throw e;
			}
		}
	}

	/**
	 * Deletes every row at the store's base URI. Errors are logged and swallowed, so callers get
	 * no sign of failure.
	 */
	public static void resetContacts(Uri contactsBackupUri, Context context) {
		try {
			ContentResolver resolver = context.getContentResolver();
			resolver.delete(ContactUriBuilder.buildUri(contactsBackupUri), null, null);
		} catch (Exception e) {
			LogUtil.logException("GuardApp", "Can not reset contacts", e);
		}
	}



	/**
	 * Loads photo with photoRef id from contacts
	 */
	public static byte[] loadPhoto(long photoRef, ContentResolver resolver) {
		byte[] result = null;

		// Treats photoRef as a data row id and reads its photo blob column; returns null when the
		// cursor, the row or the blob is missing.
		Cursor cursor = resolver.query(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, photoRef), new String[] { ContactsContract.CommonDataKinds.Photo.PHOTO }, null,
				null, null);
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					byte[] data = cursor.getBlob(0);
					if (data != null) {
						result = data;
					}
				}
			} finally {
				cursor.close();
			}
		}

		return result;
	}

}
