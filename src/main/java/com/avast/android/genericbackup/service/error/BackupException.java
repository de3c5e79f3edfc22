/*
 * Unchecked exception that carries an ErrorType and an optional details string. describe() maps
 * the type to a localized message from BackupStrings, filling in the details and the formatted
 * exception message for some types. isPermanent() returns true for one fixed group of types. The
 * FileBackupException subclass gets different wording for a few types, chosen by an instanceof
 * check inside describe().
 */
package com.avast.android.genericbackup.service.error;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.generic.util.DescribableError;
import com.avast.android.generic.util.ErrorMessageFormatter;
import com.avast.android.genericbackup.BackupStrings;

/**
 * Extends RuntimeException, so code that throws it need not declare it. The error type drives both
 * describe() and isPermanent().
 */
public class BackupException extends RuntimeException implements DescribableError {

	/**
	 * Must be non-null before describe() or isPermanent() is called, because switching on a null
	 * enum throws NullPointerException.
	 */
	private ErrorType errorType;
	/**
	 * May be null. Callers read it through getDetails(), which substitutes a placeholder.
	 */
	private String details;

	public BackupException(String message, ErrorType errorType) {
		// Delegates with null details, so getDetails() on such an exception returns "N/A".
		this(message, errorType, null);
	}

	public BackupException(String message, ErrorType errorType, String details) {
		super(message);
		this.errorType = errorType;
		this.details = details;
	}

	public ErrorType getErrorType() {
		return errorType;
	}

	public String getDetails() {
		// TextUtils.isEmpty covers both null and empty strings, so either one becomes "N/A" in the
		// formatted messages.
		return TextUtils.isEmpty(details) ? "N/A" : details;
	}

	@Override
	public String describe(Context context) {
		// Formatted once up front, although only the generic, connection, restore-item,
		// database-rebuild and two-argument branches put it into the text.
		String message = ErrorMessageFormatter.format(context, this);
		// Only the LOCAL_FILE_NOT_FOUND, GDRIVE_FILE_NOT_FOUND and default branches read this flag
		// to pick a file-specific string.
		boolean fileError = (this instanceof FileBackupException);

		switch (getErrorType()) {
		case MAX_STORAGE_SIZE_REACHED:
			return context.getString(BackupStrings.errorMaxStorageSizeReached);
		case INVALID_CREDENTIALS:
			return context.getString(BackupStrings.errorInvalidCredentials);
		case LOCAL_FILE_NOT_FOUND:
			return fileError ? context.getString(BackupStrings.errorFileLocalFileNotFound) : context.getString(BackupStrings.errorLocalFileNotFound);
		case GDRIVE_FILE_NOT_FOUND:
			// Only the file variant takes the details as a format argument; the plain variant
			// ignores them.
			return fileError ? context.getString(BackupStrings.errorFileGdriveFileNotFound, getDetails()) : context.getString(BackupStrings.errorGdriveFileNotFound);
		case SU_PERMISSION_DENIED:
			return context.getString(BackupStrings.errorSuPermissionDenied);
		case CONNECTION:
			return context.getString(BackupStrings.errorConnection, message);
		case NO_WIFI:
			return context.getString(BackupStrings.errorNoWifi);
		case DEVICE_NOT_FOUND:
			return context.getString(BackupStrings.errorDeviceNotFound);
		case NO_POWER_CONNECTION:
			return context.getString(BackupStrings.errorNoPowerConnection);
		case LOW_BATTERY:
			return context.getString(BackupStrings.errorLowBattery);
		case CAN_NOT_READ_LINK_FILE:
			// Format arguments are ordered details first, then the formatted message. With null
			// details this branch yields "N/A" followed by the message.
			return context.getString(BackupStrings.errorCannotReadLinkFile, getDetails(), message);
		case CAN_NOT_READ_PERMISSION_FILE:
			return context.getString(BackupStrings.errorCannotReadPermissionFile, getDetails(), message);
		case CAN_NOT_RESTORE_SETTINGS:
			return context.getString(BackupStrings.errorCannotRestoreSettings, getDetails(), message);
		case CAN_NOT_RESTORE_SETTINGS_APK_NOT_INSTALLED:
			return context.getString(BackupStrings.errorCannotRestoreSettingsApkNotInstalled, getDetails(), message);
		case CAN_NOT_UNZIP_FILE:
			return context.getString(BackupStrings.errorCannotUnzipFile, getDetails(), message);
		case CANNOT_WRITE_FILE:
			return context.getString(BackupStrings.errorCannotWriteFile, getDetails(), message);
		case CANNOT_CREATE_DIRECTORY:
			return context.getString(BackupStrings.errorCannotCreateDirectory, getDetails(), message);
		case CANNOT_DELETE_DIRECTORY:
			return context.getString(BackupStrings.errorCannotDeleteDirectory, getDetails(), message);
		case INSTALL_FAILED:
			return context.getString(BackupStrings.errorInstallFailed, getDetails(), message);
		case NO_RESTORE_DATA:
			return context.getString(BackupStrings.errorNoRestoreData);
		case RESTORE_ITEM:
			return context.getString(BackupStrings.errorRestoreItem, message);
		case ROAMING:
			return context.getString(BackupStrings.errorRoaming);
		case RESTORE_DOWNGRADE_NOT_ALLOWED:
			return context.getString(BackupStrings.errorRestoreDowngradeNotAllowed, getDetails());
		case BACKUP_SYNC_DATABASE_REBUILD_FAILED:
			return context.getString(BackupStrings.errorBackupSyncDatabaseRebuildFailed, message);
		case SETTINGS_CHANGED:
			return context.getString(BackupStrings.errorSettingsChanged);
		case GDRIVE_NOT_ENABLED:
			return context.getString(BackupStrings.errorGdriveNotEnabled);
		case NO_SDCARD_PRESENT_FOR_RESTORE:
			return context.getString(BackupStrings.errorNoSdcardPresentForRestore);
		case CANCELLED:
			return context.getString(BackupStrings.errorCancelled);
		case ERROR_PARSING_SD_CARD_INDEX:
			return context.getString(BackupStrings.errorParsingSdCardIndex);
		case INVALID_SD_CARD_INDEX:
			return context.getString(BackupStrings.errorInvalidSdCardIndex);
		case NOT_ALL_ENTRIES_UPLOADED_SUCCESSFULLY:
			return context.getString(BackupStrings.errorNotAllEntriesUploaded);
		case SYSTEM_SETTINGS_NOT_SUPPORTED:
			return context.getString(BackupStrings.errorSystemSettingsNotSupported, getDetails());
		case SYSTEM_SETTINGS_NOT_COMPATIBLE:
			return context.getString(BackupStrings.errorSystemSettingsNotCompatible, getDetails());
		case SET_DEFAULT_SMS_APP:
			return context.getString(BackupStrings.errorSetDefaultSmsApp);
		// Reached by every type without its own case, such as RESTORE_GENERAL and GENERIC, which
		// therefore get the generic text wrapped around the formatted message.
		default:
			return fileError ? context.getString(BackupStrings.errorFileGeneric, message) : context.getString(BackupStrings.errorGeneric, message);
		}
	}

	/**
	 * Returns true for the first group of types. The second group and the default branch both
	 * return false, so any type not named in the first group counts as not permanent.
	 */
	@Override
	public boolean isPermanent() {
		switch (getErrorType()) {
		case MAX_STORAGE_SIZE_REACHED:
		case INVALID_CREDENTIALS:
		case LOCAL_FILE_NOT_FOUND:
		case GDRIVE_FILE_NOT_FOUND:
		case SU_PERMISSION_DENIED:
		case DEVICE_NOT_FOUND:
		case CAN_NOT_READ_LINK_FILE:
		case CAN_NOT_READ_PERMISSION_FILE:
		case CAN_NOT_RESTORE_SETTINGS:
		case CAN_NOT_RESTORE_SETTINGS_APK_NOT_INSTALLED:
		case CAN_NOT_UNZIP_FILE:
		case CANNOT_WRITE_FILE:
		case CANNOT_CREATE_DIRECTORY:
		case CANNOT_DELETE_DIRECTORY:
		case INSTALL_FAILED:
		case NO_RESTORE_DATA:
		case RESTORE_ITEM:
		case RESTORE_DOWNGRADE_NOT_ALLOWED:
		case BACKUP_SYNC_DATABASE_REBUILD_FAILED:
		case GDRIVE_NOT_ENABLED:
		case NO_SDCARD_PRESENT_FOR_RESTORE:
		case SYSTEM_SETTINGS_NOT_SUPPORTED:
		case SYSTEM_SETTINGS_NOT_COMPATIBLE:
		case SET_DEFAULT_SMS_APP:
		case RESTORE_GENERAL:
		case GENERIC:
			return true;

		case CONNECTION:
		case NO_WIFI:
		case NO_POWER_CONNECTION:
		case LOW_BATTERY:
		case ROAMING:
		case SETTINGS_CHANGED:
		case CANCELLED:
		case ERROR_PARSING_SD_CARD_INDEX:
		case INVALID_SD_CARD_INDEX:
		case NOT_ALL_ENTRIES_UPLOADED_SUCCESSFULLY:
			return false;

		default:
			return false;
		}
	}

	/**
	 * Returns true only for NOT_ALL_ENTRIES_UPLOADED_SUCCESSFULLY. The null check means a missing
	 * type yields false here rather than an exception.
	 */
	public boolean isNotAllEntriesUploaded() {
		return getErrorType() != null && getErrorType() == ErrorType.NOT_ALL_ENTRIES_UPLOADED_SUCCESSFULLY;
	}

}
