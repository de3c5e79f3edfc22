/*
 * Parses remote settings commands and applies them to the backup and account settings.
 * handleCommand reads either a "Z" sync-settings payload into the task's fields or a numeric
 * password code, and records which one it read in mState. applySettings later switches on that
 * state: it writes the password into AccountSettings, or copies each changed field into
 * BackupSettings and checks remote storage before media sync is switched on. validateStorage
 * relies on checkStorageStatus, which parses the server's storage response and maps it to a
 * StorageStatus or an exception. Apply paths that run to the end send a settings broadcast, and
 * the sync path also refreshes the backup schedule.
 */
package com.avast.android.genericbackup.service.sync;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.avast.android.billing.internal.license.LicenseError;
import com.avast.android.billing.internal.license.LicenseException;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.command.CommandParams;
import com.avast.android.generic.command.CommandMatcher;
import com.avast.android.generic.command.CommandState;
import com.avast.android.generic.command.CommandTask;
import com.avast.android.generic.command.ErrorReporter;
import com.avast.android.generic.command.TokenType;
import com.avast.android.generic.util.BroadcastSender;
import com.avast.android.generic.util.DeviceUtils;
import com.avast.android.generic.util.ErrorMessageFormatter;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.genericbackup.BackupCommands;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.StringResources;
import com.avast.android.genericbackup.api.ApplicationBackup;
import com.avast.android.genericbackup.service.BackupScheduler;
import com.avast.android.genericbackup.service.BackupService;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.avast.antitheft.protocol.CredentialInfo;
import com.avast.antitheft.protocol.DriveUserResponse;
import com.avast.commandresult.ErrorCode;
import com.avast.commandresult.MediaType;
import com.avast.commandresult.Origin;
import com.google.protobuf.InvalidProtocolBufferException;

public class SyncSettingsTask extends CommandTask
{
	/**
	 * These fields hold the values parsed from a "Z" payload between handleCommand and
	 * applySettings. Each flag is true only when its token was exactly "1".
	 */
	private boolean	syncImages;
	private boolean	syncAudio;
	private boolean	syncVideo;
	private boolean	syncApks;

	private boolean	wifiOnly;

	private boolean	syncContacts;
	private boolean	syncCalendar;
	private boolean	syncMessages;
	private boolean	syncBookmarks;

	private boolean	driveValidated;

	/**
	 * Parsed with Integer.valueOf from one CHARACTER token, so a non-numeric token throws
	 * NumberFormatException out of handleCommand.
	 */
	private int		passwordLength;
	private boolean	encryptBackups;

	private boolean	compressBackups;

	private boolean	keepHistory;

	private boolean	autoBackup;
	/**
	 * Taken from the final SPACED_STRING token. A change to it is the only change that triggers
	 * updateMediaBackups, and a value of 0 makes that call return at once.
	 */
	private int		backupInterval;

	public SyncSettingsTask(BackupService service, CommandParams commandHandler, boolean uiToll)
	{
		super(service, commandHandler, uiToll);
	}

	@Override
	protected boolean handleCommand(String command) throws Exception
	{
		if (command.equals("Z"))
		{
			// Payload: image, audio, video and APK sync flags, Wi-Fi only,
			// contacts, calendar, messages and bookmarks sync flags, drive validated,
			// password length, encrypt, compress, keep history and auto backup flags
			// and the backup interval

			if (DeviceUtils.isMobileSecurityInstalled(getContext()) && !DeviceUtils.isMobileSecurityAtLeast(getContext(), 4586))
			{
				// Each of the three companion-app checks rejects only when that app is present but
				// fails its at-least check with 4586; an absent app passes. Returning false after
				// reportError stops the command before any token is read.
				reportError(StringResources.msg_ams_too_old, ErrorCode.AMS_TOO_OLD);
				return false;
			}

			if (DeviceUtils.getAntiTheftPackage(getContext()) != null && DeviceUtils.getAntiTheftPackageAtLeast(getContext(), 4586) == null)
			{
				reportError(StringResources.msg_at_too_old, ErrorCode.AT_TOO_OLD);
				return false;
			}

			if (DeviceUtils.isBackupInstalled(getContext()) && !DeviceUtils.isBackupAtLeast(getContext(), 4586))
			{
				reportError(StringResources.msg_backup_too_old, ErrorCode.BACKUP_TOO_OLD);
				return false;
			}

			// mState selects the branch that applySettings takes and is the name getStateName
			// reports.
			mState = CommandState.SYNCUPDATE;

			// Tokens must arrive in exactly this order: fifteen CHARACTER tokens, then one
			// SPACED_STRING for the interval. For example, "1" gives true, while "0" or any other
			// character gives false.
			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			syncImages = mParameter.equals("1");
			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			syncAudio = mParameter.equals("1");
			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			syncVideo = mParameter.equals("1");
			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			syncApks = mParameter.equals("1");

			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			wifiOnly = mParameter.equals("1");

			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			syncContacts = mParameter.equals("1");
			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			syncCalendar = mParameter.equals("1");
			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			syncMessages = mParameter.equals("1");
			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			syncBookmarks = mParameter.equals("1");

			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			driveValidated = mParameter.equals("1");

			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			passwordLength = Integer.valueOf(mParameter);
			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			encryptBackups = mParameter.equals("1");

			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			compressBackups = mParameter.equals("1");

			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			keepHistory = mParameter.equals("1");

			mParameter = getCommandReader().readToken(TokenType.CHARACTER);
			autoBackup = mParameter.equals("1");
			mParameter = getCommandReader().readToken(TokenType.SPACED_STRING);
			// A non-numeric interval makes Integer.valueOf throw, and the exception propagates
			// because handleCommand declares Exception.
			backupInterval = Integer.valueOf(mParameter);
		}
		else if (CommandMatcher.matches(getContext(), BackupCommands.CODE_COMMAND, command) || command.equals("C"))
		{
			// The code command matches either through CommandMatcher against
			// BackupCommands.CODE_COMMAND or as the literal "C".
			mState = CommandState.CODE;
			try
			{
				mParameter = getCommandReader().readToken(TokenType.NUMBER);
				// Accepts 4 to 6 characters, except "0000". For example, "123" and "1234567" fail
				// the length test. A failing readToken is caught by the same handler, so a missing
				// token reports the same password error.
				if (mParameter.equals("") || mParameter.length() < 4 || mParameter.length() > 6 || mParameter.equals("0000"))
				{
					throw new Exception();
				}
			}
			catch (Exception e)
			{
				reportError(StringResources.msg_give_password, ErrorCode.SET_GIVE_PASSWORD);
				return false;
			}
		}
		else
		{
			// Any other command is rejected by throwing.
			throw new Exception();
		}
		return true;
	}

	@Override
	protected void applySettings(AccountSettings settings, boolean uiToll, CommandState state, String code) throws Exception
	{
		// state is the mState set by handleCommand, and code is used only in the CODE case.
		switch (state)
		{
			case CODE:
				settings.setPassword(code);
				settings.commit();

				// When uiToll is true the text reply is suppressed, and the sync path checks it
				// the same way.
				if (!uiToll)
				{
					sendReply(StringResources.msg_password_set);
				}

				break;

			case SYNCUPDATE:
				// save records whether any stored setting differed from the payload; update is set
				// only by an interval change.
				boolean save = false;
				boolean update = false;

				BackupSettings bs = ServiceLocator.getService(getContext(), BackupSettings.class);
				if (bs.isSyncImages() != syncImages)
				{
					// Validation runs only when a media type is being turned on while drive is not
					// yet enabled. validateStorage sets the drive flag on success, so a payload
					// that enables images, audio and video queries the server once. On failure the
					// method returns at once: no further settings are compared, this method's
					// bs.save() is not reached, and no reply, schedule refresh or broadcast
					// happens.
					if (syncImages == true)
					{
						/*
						 * Check that storage is available before enabling
						 */
						if (!bs.isGdriveEnabled())
						{
							if (!validateStorage(getContext(), bs, this))
							{
								return;
							}
						}
					}

					save = true;
					bs.setSyncImages(syncImages);
				}
				if (bs.isSyncAudio() != syncAudio)
				{
					if (syncAudio == true)
					{
						/*
						 * Check that storage is available before enabling
						 */
						if (!bs.isGdriveEnabled())
						{
							if (!validateStorage(getContext(), bs, this))
							{
								return;
							}
						}
					}

					save = true;
					bs.setSyncAudio(syncAudio);
				}
				if (bs.isSyncVideo() != syncVideo)
				{
					if (syncVideo == true)
					{
						/*
						 * Check that storage is available before enabling
						 */
						if (!bs.isGdriveEnabled())
						{
							if (!validateStorage(getContext(), bs, this))
							{
								return;
							}
						}
					}

					save = true;
					bs.setSyncVideo(syncVideo);
				}
				// APK sync has no storage check, unlike the three media types above.
				if (bs.isSyncApks() != syncApks)
				{
					save = true;
					bs.setSyncApks(syncApks);
				}

				if (bs.isOnlyWifiUpload() != wifiOnly)
				{
					save = true;
					bs.setOnlyWifiUpload(wifiOnly);
				}

				if (bs.isContactsUploadEnabled() != syncContacts)
				{
					save = true;
					bs.setContactsUploadEnabled(syncContacts);
				}
				if (bs.isSyncCalendar() != syncCalendar)
				{
					save = true;
					bs.setSyncCalendar(syncCalendar);
				}
				if (bs.isSmsUploadEnabled() != syncMessages)
				{
					save = true;
					bs.setSmsUploadEnabled(syncMessages);
				}
				if (bs.isSyncBookmarks() != syncBookmarks)
				{
					save = true;
					bs.setSyncBookmarks(syncBookmarks);
				}

				if (bs.isEncryptBackups() != encryptBackups)
				{
					save = true;
					bs.setEncryptBackups(encryptBackups);
				}

				if (bs.isCompressBackups() != compressBackups)
				{
					save = true;
					bs.setCompressBackups(compressBackups);
				}

				if (bs.isKeepHistory() != keepHistory)
				{
					save = true;
					bs.setKeepHistory(keepHistory);
				}

				if (bs.isScheduledBackupEnabled() != autoBackup)
				{
					save = true;
					bs.setScheduledBackupEnabled(autoBackup);
				}

				// Compared after the media flags, so a payload with the drive flag off resets the
				// value validateStorage may have just set to true.
				if (bs.isGdriveEnabled() != driveValidated)
				{
					save = true;
					bs.setGdriveEnabled(driveValidated);
				}

				if (bs.getPasswordLength() != passwordLength)
				{
					save = true;
					bs.setPasswordLength(passwordLength);
				}

				if (bs.getBackupInterval() != backupInterval)
				{
					update = true;
					save = true;
					bs.setBackupInterval(backupInterval);
				}

				// One save covers all the fields changed above.
				if (save == true)
				{
					LogUtil.debugWithContext("AvastBackupGeneric", getContext(), "Saving sync settings change");
					bs.save();
				}

				if (update)
				{
					// Requires the task's context to be a BackupService, because its backup URI is
					// read through this cast.
					updateMediaBackups(((BackupService) getContext()).getBackupUri(), getContext(), bs);
				}

				if (!uiToll)
				{
					sendReply(StringResources.msg_sync_settings_saved);
				}

				// Runs even when no setting changed.
				BackupScheduler.refreshSchedule(getContext());
				break;

			default:
				throw new Exception();
		}

		// Reached from both the CODE and SYNCUPDATE cases, but the early returns in the sync path
		// skip it.
		sendSettingsBroadcast(getContext());
	}

	/**
	 * Checks that the remote storage is available for use
	 * 
	 * @param context context used for the request and messages
	 * @param bs backup settings to mark as verified
	 * @param errorInterface receives the error on failure
	 */
	public static boolean validateStorage(final Context context, BackupSettings bs, ErrorReporter errorInterface)
	{
		try
		{
			// Only SUCCEEDED returns true and stores the drive flag. DEVICE_NOT_FOUND gets its own
			// message, while CREDENTIALS_INVALID and FAILED share the generic one. Every failure
			// reports ErrorCode.SET_VALIDATE_GDRIVE_ON_CLIENT.
			StorageStatus status = checkStorageStatus(context);

			switch (status)
			{
				case SUCCEEDED:
					bs.setGdriveEnabled(true);
					bs.save();
					return true;

				case DEVICE_NOT_FOUND:
					errorInterface.reportError(StringResources.msg_device_not_found, ErrorCode.SET_VALIDATE_GDRIVE_ON_CLIENT);
					break;

				default:
					errorInterface.reportError(StringResources.msg_storage_validation_failed, ErrorCode.SET_VALIDATE_GDRIVE_ON_CLIENT);
					break;
			}

			return false;
		}
		catch (InvalidProtocolBufferException e)
		{
			// Raised when the server response cannot be parsed as DriveUserResponse.
			LogUtil.error("AvastBackup", "Getting storage information proto buf error", e);
			errorInterface.reportErrorMessage(context.getString(StringResources.msg_storage_info_error, ErrorMessageFormatter.format(context, e)), ErrorCode.SET_VALIDATE_GDRIVE_ON_CLIENT);
		}
		catch (LicenseException e)
		{
			LogUtil.error("AvastBackup", "License is invalid", e);
			// An invalid license thrown by checkStorageStatus is passed to
			// BackupUploader.confirmPurchase before it is reported.
			BackupUploader.confirmPurchase(context, e);
			errorInterface.reportErrorMessage(context.getString(StringResources.msg_license_invalid, e.toLocalizedMessage(context)), ErrorCode.SET_VALIDATE_GDRIVE_ON_CLIENT);
		}
		catch (Exception e)
		{
			// Also catches the plain Exception that checkStorageStatus throws when routing or
			// origin is missing.
			LogUtil.error("AvastBackup", "Getting storage information general exception", e);
			errorInterface.reportErrorMessage(context.getString(StringResources.msg_storage_info_error, ErrorMessageFormatter.format(context, e)), ErrorCode.SET_VALIDATE_GDRIVE_ON_CLIENT);
		}

		return false;
	}

	/**
	 * Takes up the stored settings again (after the sync database was reset): the backup
	 * schedule is refreshed and the other apps are told
	 */
	public static void start(Context context)
	{
		BackupScheduler.refreshSchedule(context);
		sendSettingsBroadcast(context);
	}

	/**
	 * Notifies other apps of settings changes made in the background
	 */
	public static void sendSettingsBroadcast(Context context)
	{
		/*
		 * Inform other apps in background
		 */
		Intent update = new Intent("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND");
		// Tags the broadcast with this app's package name under the sourcePackage extra.
		update.putExtra("sourcePackage", context.getPackageName());
		BroadcastSender.prepareIntent(update);
		context.sendBroadcast(update);
	}

	/**
	 * After a backup setting change, also update the file selections of each media type
	 */
	public static void updateMediaBackups(final Uri backupUri, final Context context, BackupSettings bs)
	{
		// The interval is read from bs, so when applySettings calls this it is the new value that
		// was just set.
		if (bs.getBackupInterval() == 0)
		{
			/*
			 * Without a backup interval there is nothing to update
			 */
			return;
		}

		// Deselection runs before the per-type counts, so files dropped for exceeding
		// bs.getMaxFileSize() are not counted.
		BackupUploader.deselectFilesLargerThan(backupUri, context, bs.getMaxFileSize());

		updateMediaType(backupUri, bs, MediaType.IMAGE);
		updateMediaType(backupUri, bs, MediaType.AUDIO);
		updateMediaType(backupUri, bs, MediaType.VIDEO);
		updateMediaType(backupUri, bs, MediaType.APK);
	}

	private static void updateMediaType(final Uri backupUri, BackupSettings bs, MediaType type)
	{
		switch (type)
		{
			case IMAGE:
				// Only a SELECTED state is rechecked. It stays SELECTED while at least one file of
				// the type is still selected and drops to NONE when the count is 0; other states
				// are left alone. The stored int must be a valid SelectionState ordinal, or the
				// values() indexing throws.
				if (SelectionState.values()[bs.getImageSelection()] == SelectionState.SELECTED)
				{
					if (BackupUploader.countSelectedFiles(backupUri, type, bs.getContext()) > 0)
					{
						bs.setImageSelection(SelectionState.SELECTED.ordinal());
					}
					else
					{
						bs.setImageSelection(SelectionState.NONE.ordinal());
					}
				}
				break;

			case AUDIO:
				if (SelectionState.values()[bs.getAudioUploadType()] == SelectionState.SELECTED)
				{
					if (BackupUploader.countSelectedFiles(backupUri, type, bs.getContext()) > 0)
					{
						bs.setAudioUploadType(SelectionState.SELECTED.ordinal());
					}
					else
					{
						bs.setAudioUploadType(SelectionState.NONE.ordinal());
					}
				}
				break;

			case VIDEO:
				if (SelectionState.values()[bs.getVideoSelection()] == SelectionState.SELECTED)
				{
					if (BackupUploader.countSelectedFiles(backupUri, type, bs.getContext()) > 0)
					{
						bs.setVideoSelection(SelectionState.SELECTED.ordinal());
					}
					else
					{
						bs.setVideoSelection(SelectionState.NONE.ordinal());
					}
				}
				break;

			case APK:
				if (SelectionState.values()[bs.getApkUploadType()] == SelectionState.SELECTED)
				{
					if (BackupUploader.countSelectedFiles(backupUri, type, bs.getContext()) > 0)
					{
						bs.setApkUploadType(SelectionState.SELECTED.ordinal());
					}
					else
					{
						bs.setApkUploadType(SelectionState.NONE.ordinal());
					}
				}
				break;

			default:
				break;
		}

		// Saves after each type, so one updateMediaBackups call saves four times.
		bs.save();
	}

	public static final StorageStatus checkStorageStatus(Context context) throws Exception
	{
		// Requests the storage item for MediaType.IMAGE with 0L and parses it as
		// DriveUserResponse. A parse failure throws InvalidProtocolBufferException, which
		// validateStorage reports separately.
		DriveUserResponse response = DriveUserResponse.parseFrom(ApplicationBackup.getStorageItem(context, ServiceLocator.getService(context, AccountSettings.class), 0L, MediaType.IMAGE));
		// The license is checked first, so an invalid license takes precedence over every other
		// field. A flag counts only when it is present; an absent flag is ignored.
		if (response.hasLicenseValid() && !response.getLicenseValid())
		{
			throw new LicenseException("License is invalid", LicenseError.INVALID_LICENSE);
		}

		if (response.hasDeviceNotFound() && response.getDeviceNotFound())
		{
			LogUtil.debug("AvastBackup", "Device not found on server");
			return StorageStatus.DEVICE_NOT_FOUND;
		}
		else if (response.hasCredentialsValid() && !response.getCredentialsValid())
		{
			LogUtil.debug("AvastBackup", "Google drive credentials invalid");
			return StorageStatus.CREDENTIALS_INVALID;
		}
		else if (response.hasRouting())
		{
			// Routing with a GOOGLE_DRIVE origin is the only success. Any other origin falls
			// through to FAILED, while missing routing or a missing origin throws.
			CredentialInfo credentialInfo = response.getRouting();
			if (credentialInfo.hasOrigin())
			{
				if (credentialInfo.getOrigin() == Origin.GOOGLE_DRIVE)
				{
					LogUtil.debug("AvastBackup", "Download of storage information succeeded");
					return StorageStatus.SUCCEEDED;
				}
			}
			else
			{
				LogUtil.debug("AvastBackup", "No storage location found");
				throw new Exception();
			}
		}
		else
		{
			LogUtil.debug("AvastBackup", "No routing message found");
			throw new Exception();
		}

		return StorageStatus.FAILED;
	}

	@Override
	public String getStateName()
	{
		// Falls back to "unknown" until handleCommand has set a state.
		return mState != null ? mState.name() : "unknown";
	}
}
