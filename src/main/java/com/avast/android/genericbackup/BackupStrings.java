package com.avast.android.genericbackup;

import com.avast.android.backup.R;

/**
 * Backup string resource ids.
 */
public final class BackupStrings {

	public static final int acquiringRoot = R.string.backup_acquiring_root;

	public static final int apks = R.string.backup_apks;

	public static final int apksWithSize = R.string.backup_apks_with_size;

	public static final int authCancelled = R.string.backup_auth_cancelled;

	public static final int authProgressMessage = R.string.backup_auth_progress_message;

	public static final int backupStarted = R.string.backup_backup_started;

	public static final int callLog = R.string.backup_call_log;

	public static final int contacts = R.string.backup_contacts;

	public static final int defaultSource = R.string.backup_default_source;

	public static final int default_item_name = R.string.backup_default_item_name;

	public static final int downloads = R.string.backup_downloads;

	public static final int downloadsWithSize = R.string.backup_downloads_with_size;

	public static final int errorBackupSyncDatabaseRebuildFailed = R.string.backup_error_backup_sync_database_rebuild_failed;

	public static final int errorCancelled = R.string.backup_error_cancelled;

	public static final int errorCannotCreateDirectory = R.string.backup_error_cannot_create_directory;

	public static final int errorCannotDeleteDirectory = R.string.backup_error_cannot_delete_directory;

	public static final int errorCannotReadLinkFile = R.string.backup_error_cannot_read_link_file;

	public static final int errorCannotReadPermissionFile = R.string.backup_error_cannot_read_permission_file;

	public static final int errorCannotRestoreSettings = R.string.backup_error_cannot_restore_settings;

	public static final int errorCannotRestoreSettingsApkNotInstalled = R.string.backup_error_cannot_restore_settings_apk_not_installed;

	public static final int errorCannotUnzipFile = R.string.backup_error_cannot_unzip_file;

	public static final int errorCannotWriteFile = R.string.backup_error_cannot_write_file;

	public static final int errorConnection = R.string.backup_error_connection;

	public static final int errorDeviceNotFound = R.string.backup_error_device_not_found;

	public static final int errorFileGdriveFileNotFound = R.string.backup_error_file_gdrive_file_not_found;

	public static final int errorFileGeneric = R.string.backup_error_file_generic;

	public static final int errorFileLocalFileNotFound = R.string.backup_error_file_local_file_not_found;

	public static final int errorGdriveFileNotFound = R.string.backup_error_gdrive_file_not_found;

	public static final int errorGdriveNotEnabled = R.string.backup_error_gdrive_not_enabled;

	public static final int errorGeneric = R.string.backup_error_generic;

	public static final int errorInstallFailed = R.string.backup_error_install_failed;

	public static final int errorInvalidCredentials = R.string.backup_error_invalid_credentials;

	public static final int errorInvalidSdCardIndex = R.string.backup_error_invalid_sd_card_index;

	public static final int errorLocalFileNotFound = R.string.backup_error_local_file_not_found;

	public static final int errorLowBattery = R.string.backup_error_low_battery;

	public static final int errorMaxStorageSizeReached = R.string.backup_error_max_storage_size_reached;

	public static final int errorNoPowerConnection = R.string.backup_error_no_power_connection;

	public static final int errorNoRestoreData = R.string.backup_error_no_restore_data;

	public static final int errorNoSdcardPresentForRestore = R.string.backup_error_no_sdcard_present_for_restore;

	public static final int errorNoWifi = R.string.backup_error_no_wifi;

	public static final int errorNotAllEntriesUploaded = R.string.backup_error_not_all_entries_uploaded;

	public static final int errorParsingSdCardIndex = R.string.backup_error_parsing_sd_card_index;

	public static final int errorRestoreDowngradeNotAllowed = R.string.backup_error_restore_downgrade_not_allowed;

	public static final int errorRestoreItem = R.string.backup_error_restore_item;

	public static final int errorRoaming = R.string.backup_error_roaming;

	public static final int errorSetDefaultSmsApp = R.string.backup_error_set_default_sms_app;

	public static final int errorSettingsChanged = R.string.backup_error_settings_changed;

	public static final int errorSuPermissionDenied = R.string.backup_error_su_permission_denied;

	public static final int errorSystemSettingsNotCompatible = R.string.backup_error_system_settings_not_compatible;

	public static final int errorSystemSettingsNotSupported = R.string.backup_error_system_settings_not_supported;

	public static final int files = R.string.backup_files;

	public static final int filesWithSize = R.string.backup_files_with_size;

	public static final int finishedTitle = R.string.backup_finished_title;

	public static final int forceBackupFailed = R.string.backup_force_backup_failed;

	public static final int jobErrorTitle = R.string.backup_job_error_title;

	public static final int licenseErrorMessage = R.string.backup_license_error_message;

	public static final int licenseErrorTitle = R.string.backup_license_error_title;

	public static final int licenseInvalidMessage = R.string.backup_license_invalid_message;

	public static final int notAvailable = R.string.backup_not_available;

	public static final int premiumRequired = R.string.backup_premium_required;

	public static final int progressPreparing = R.string.backup_progress_preparing;

	public static final int progressTitle = R.string.backup_progress_title;

	public static final int restoreErrorTitle = R.string.backup_restore_error_title;

	public static final int restoreFinishFailed = R.string.backup_restore_finish_failed;

	public static final int restoreStartFailed = R.string.backup_restore_start_failed;

	public static final int restoreStarted = R.string.backup_restore_started;

	public static final int restoreSummaryRestored = R.string.backup_restore_summary_restored;

	public static final int restoreSummaryUpdated = R.string.backup_restore_summary_updated;

	public static final int restoreTaskTitle = R.string.backup_restore_task_title;

	public static final int rootAlreadyEnabled = R.string.backup_root_already_enabled;

	public static final int rootEnabled = R.string.backup_root_enabled;

	public static final int rootNotAvailable = R.string.backup_root_not_available;

	public static final int sms = R.string.backup_sms;

	public static final int statusActivated = R.string.backup_status_activated;

	public static final int statusDeprecated = R.string.backup_status_deprecated;

	public static final int wifiLabel = R.string.backup_wifi_label;

}
