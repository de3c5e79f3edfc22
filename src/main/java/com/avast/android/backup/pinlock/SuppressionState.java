package com.avast.android.backup.pinlock;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.generic.pinlock.PinLockState;
import com.avast.android.generic.ui.BaseActivity;

public class SuppressionState implements PinLockState {

	private BackupSettingsApi owner;
	
	private static boolean suppressed = false;

	public SuppressionState(BackupSettingsApi owner) {
		this.owner = owner;
	}

	@Override
	public boolean isSuppressed() {
		if (BaseActivity.inactivityMillis > 30000) suppressed = false;
		return suppressed;
	}

	@Override
	public void setSuppressed(boolean suppressed) {
		SuppressionState.suppressed = suppressed;		
	}
}
