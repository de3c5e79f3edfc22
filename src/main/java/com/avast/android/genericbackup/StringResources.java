package com.avast.android.genericbackup;

import com.avast.android.backup.R;

/**
 * String resource ids of the backup commands.
 */
public final class StringResources {

	public static final int msg_ams_too_old = R.string.msg_ams_too_old;

	public static final int msg_at_too_old = R.string.msg_at_too_old;

	public static final int msg_backup_too_old = R.string.msg_backup_too_old;

	public static final int msg_device_not_found = R.string.msg_device_not_found;

	public static final int msg_give_password = R.string.msg_give_password;

	public static final int msg_license_invalid = R.string.msg_license_invalid;

	public static final int msg_password_set = R.string.msg_password_set;

	public static final int msg_storage_info_error = R.string.msg_storage_info_error;

	public static final int msg_storage_validation_failed = R.string.msg_storage_validation_failed;

	public static final int msg_sync_settings_saved = R.string.msg_sync_settings_saved;

}
