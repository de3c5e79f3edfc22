/*
 * Builds BackupProvider URIs for backupContacts: the directory URI, and an item URI whose last
 * segment is the contact id in decimal, which the provider matches against the id column.
 */
package com.avast.android.genericbackup.database;

import android.net.Uri;
import android.provider.BaseColumns;

public class ContactUriBuilder implements BaseColumns {
	
	public static Uri buildUri(Uri baseUri) {
		Uri.Builder uriBuilder = baseUri.buildUpon();
		uriBuilder.appendPath(BackupContactsTable.TABLE_NAME);
		return uriBuilder.build();
	}
	
	public static Uri buildUri(Uri baseUri, long contactId) {
		Uri.Builder uriBuilder = baseUri.buildUpon();
		uriBuilder.appendPath(BackupContactsTable.TABLE_NAME);
		uriBuilder.appendPath(String.valueOf(contactId));
		return uriBuilder.build();
	}
}
