package com.avast.android.genericbackup;

import com.avast.android.backup.R;

/**
 * Backup plural resource ids.
 */
public final class BackupPlurals {

	public static final int appData = R.plurals.backup_app_data;

	public static final int apps = R.plurals.backup_apps;

	public static final int calls = R.plurals.backup_calls;

	public static final int contacts = R.plurals.backup_contacts;

	public static final int extensions = R.plurals.backup_extensions;

	public static final int files = R.plurals.backup_files;

	public static final int sdcardFiles = R.plurals.backup_sdcard_files;

	public static final int settings = R.plurals.backup_settings;

	public static final int sms = R.plurals.backup_sms;

}
