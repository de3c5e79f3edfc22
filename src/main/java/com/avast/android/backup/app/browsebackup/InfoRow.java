package com.avast.android.backup.app.browsebackup;

/**
 * One line of the "more information" dialog of a backed-up item: a label and its value, which may
 * be a phone number or an e-mail address.
 */
class InfoRow {

	final BrowseItemsFragment fragment;

	String label;
	String value;
	boolean isPhone;
	boolean isEmail;

	InfoRow(BrowseItemsFragment fragment) {
		this.fragment = fragment;
	}
}
