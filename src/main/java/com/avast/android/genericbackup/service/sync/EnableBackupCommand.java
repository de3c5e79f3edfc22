/*
 * Remote command that switches on root mode. It refuses when no license is present or root mode is
 * already on; otherwise it replies at once and probes for root on a separate RootAcquireTask
 * thread, which sends the final reply.
 */
package com.avast.android.genericbackup.service.sync;

import com.avast.android.billing.PremiumHelper;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.command.Command;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.BackupStrings;
import com.avast.android.genericbackup.service.BackupService;
import com.avast.commandresult.ErrorCode;

public class EnableBackupCommand extends Command {

	/**
	 * Package-visible so RootAcquireTask can set root mode on the same settings object.
	 */
	BackupSettings settings;

	public EnableBackupCommand(BackupService service) {
		super(service);
		settings = ServiceLocator.getService(service, BackupSettings.class);
	}

	@Override
	protected void onBeforeRun() {
	}

	@Override
	public String getSummary() {
		return null;
	}

	@Override
	protected void execute() {
		if (!PremiumHelper.isLicensed(getContext())) {
			replyError(BackupStrings.premiumRequired, ErrorCode.PREMIUM_REQUIRED);
			return;
		} else if (settings.isRootMode()) {
			replyError(BackupStrings.rootAlreadyEnabled, ErrorCode.SET_ALREADY_ENABLED);
			return;
		} else {
			// startAsync is called before the worker thread starts, so it precedes the worker's
			// final reply.
			startAsync();
			reply(BackupStrings.acquiringRoot);

			Runnable r = new RootAcquireTask(this);
			new Thread(r).start();
		}
	}

	@Override
	protected boolean isRootRequired() {
		return false;
	}

	@Override
	protected boolean isDeepScan() {
		return false;
	}

	@Override
	protected boolean isCancellable() {
		return true;
	}
}
