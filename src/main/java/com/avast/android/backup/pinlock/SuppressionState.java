/*
 * Holds one unlock flag shared by all instances because it is static: setUnlocked stores it, and
 * isUnlocked first resets it to false once BaseActivity.pausedDuration exceeds 30000, then returns
 * it.
 */
package com.avast.android.backup.pinlock;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.generic.lock.PinLockState;
import com.avast.android.generic.ui.BaseActivity;

public class SuppressionState implements PinLockState {

	private BackupSettingsApi owner;
	
	private static boolean suppressed = false;

	public SuppressionState(BackupSettingsApi owner) {
		this.owner = owner;
	}

	@Override
	public boolean isUnlocked() {
		if (BaseActivity.pausedDuration > 30000) suppressed = false;
		return suppressed;
	}

	@Override
	public void setUnlocked(boolean suppressed) {
		SuppressionState.suppressed = suppressed;		
	}
}
