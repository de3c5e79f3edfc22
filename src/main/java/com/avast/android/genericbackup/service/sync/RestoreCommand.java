/*
 * Remote restore command. onBeforeRun parses restore options from the command parameters into
 * fields, and execute checks storage, replies that restore started and hands off to a
 * RestoreStarter thread. startRestore then packs the fields into a Bundle for RestoreTask, with a
 * RestoreListener that sends the final reply. The restore-in-progress flag and its lock are
 * static, so every instance shares them.
 */
package com.avast.android.genericbackup.service.sync;

import android.os.Bundle;

import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.command.Command;
import com.avast.android.generic.command.CommandParams;
import com.avast.android.generic.command.ParamFormat;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.BackupStrings;
import com.avast.android.genericbackup.service.BackupService;
import com.avast.android.genericbackup.service.backup.EntryAction;
import com.avast.android.genericbackup.service.backup.RestoreTask;

public class RestoreCommand extends Command {

	/**
	 * SKIP_ENTRY is the default and also the fallback for unknown or unreadable input.
	 */
	private EntryAction overrideMode = EntryAction.SKIP_ENTRY;
	private static Object restoreLock = new Object();
	private static boolean restoreInProgress = false;
	private boolean rootMode = false;
	private RestoreType restoreType;
	private boolean allowDowngrade = false;

	public RestoreCommand(BackupService backupService, CommandParams params) {
		super(backupService, params);
	}

	@Override
	protected void onBeforeRun() {
		try {
			String sOverMode;
			// Tokens are read in order: override mode, root flag, then, only in root mode, restore
			// type and downgrade flag.
			sOverMode = getParams().readNext(ParamFormat.SPACED_STRING);
			if (sOverMode.equals("S"))
				overrideMode = EntryAction.SKIP_ENTRY;
			else if (sOverMode.equals("N"))
				overrideMode = EntryAction.NEW_ENTRY;
			else
				overrideMode = EntryAction.SKIP_ENTRY;

			String sRootMode = getParams().readNext(ParamFormat.SPACED_STRING);
			if (sRootMode.equals("1"))
				rootMode = true;
			else
				rootMode = false;

			if (rootMode) {
				String sType = getParams().readNext(ParamFormat.SPACED_STRING);
				// "3", "2" and "1" select AS_AVAILABLE, APPS_AND_SETTINGS and SETTINGS_ONLY;
				// anything else means APPS_ONLY.
				if (sType.equals("3"))
					restoreType = RestoreType.AS_AVAILABLE;
				else if (sType.equals("2"))
					restoreType = RestoreType.APPS_AND_SETTINGS;
				else if (sType.equals("1"))
					restoreType = RestoreType.SETTINGS_ONLY;
				else
					restoreType = RestoreType.APPS_ONLY;

				String sAllowdowngrade = getParams().readNext(ParamFormat.SPACED_STRING);
				if (sAllowdowngrade.equals("1"))
					allowDowngrade = true;
				else
					allowDowngrade = false;

			} else {
				// Without root, restore is forced to apps only and downgrade is off, whatever
				// tokens remain.
				restoreType = RestoreType.APPS_ONLY;
				allowDowngrade = false;
			}

		} catch (Exception e) {
			// Any exception while reading, including a null token reaching equals, resets the
			// override mode and fills in a missing type but keeps rootMode as parsed. For example,
			// if reading the type fails after "N 1", the result is SKIP_ENTRY, root mode and
			// APPS_ONLY.
			overrideMode = EntryAction.SKIP_ENTRY;
			if (restoreType == null)
				restoreType = RestoreType.APPS_ONLY;
		}

		LogUtil.log("AvastAntiTheft", "Override mode for restore is " + overrideMode.name());
	}

	@Override
	public String getSummary() {
		String result;
		// Produces TYPE-root|non_root-MODE, e.g. APPS_ONLY-non_root-SKIP_ENTRY, with "unknown" for
		// a null part, such as the type before onBeforeRun.
		if (restoreType != null && overrideMode != null) {
			result = restoreType.name() + "-" + (rootMode ? "root" : "non_root") + "-" + overrideMode.name();
		} else if (restoreType != null) {
			result = restoreType.name() + "-" + (rootMode ? "root" : "non_root") + "-" + "unknown";
		} else if (overrideMode != null) {
			result = "unknown" + "-" + (rootMode ? "root" : "non_root") + "-" + overrideMode.name();
		} else {
			result = "unknown" + "-" + (rootMode ? "root" : "non_root") + "-" + "unknown";
		}

		return result;
	}

	public static boolean isRestoreInProgress() {
		synchronized (restoreLock) {
			return restoreInProgress;
		}
	}

	@Override
	protected boolean isDeepScan() {
		return false;
	}

	@Override
	protected boolean isRootRequired() {
		return false;
	}

	@Override
	protected void execute() {
		BackupSettings settings = ServiceLocator.getService(getContext(), BackupSettings.class);

		if (!settings.isGdriveEnabled()) {
			if (!SyncSettingsTask.validateStorage(getContext(), settings, this))
				return;
			SyncSettingsTask.sendSettingsBroadcast(getContext());
		}

		// startAsync runs before the thread starts, so the listener's final replies follow the
		// start reply.
		startAsync();

		reply(BackupStrings.restoreStarted);

		/*
		 * start restore thread
		 */
		Runnable r = new RestoreStarter(this);
		new Thread(r).start();
	}

	@Override
	protected boolean isCancellable() {
		return true;
	}

	final void startRestore() {
		RestoreTask task = new RestoreTask();
		task.init(getContext());
		Bundle extras = new Bundle();

		// Enums travel as ordinals, so reordering EntryAction or RestoreType changes what
		// RestoreTask receives.
		extras.putInt("overrideMode", overrideMode.ordinal());
		extras.putBoolean("rootMode", rootMode);
		extras.putInt("restoreType", restoreType.ordinal());
		extras.putBoolean("allowDowngrade", allowDowngrade);
		extras.putString("extensionDataSmsUid", getExtensionDataSmsUid());

		task.setListener(new RestoreListener(this));
		task.start(getContext(), "com.avast.android.backup.app.RUN_RESTORE", extras);
	}
}
