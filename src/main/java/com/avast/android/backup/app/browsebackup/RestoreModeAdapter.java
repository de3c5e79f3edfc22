/*
 * Spinner adapter for four restore modes, each of which can be turned off so the list reports it
 * as not selectable. Positions are fixed: 0 apk only, 1 settings only, 2 apk and settings, 3 as
 * available. The selected position indexes BrowseBackupFragment.backupModes elsewhere, so the two
 * orders must agree.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.avast.android.backup.R;

public class RestoreModeAdapter extends ArrayAdapter<String> {

	/**
	 * All four modes start enabled and stay so until a setter turns one off.
	 */
	private boolean apkAndSettingsEnabled = true;

	private boolean settingsOnlyEnabled = true;

	private boolean apkOnlyEnabled = true;

	private boolean asAvailableEnabled = true;

	public RestoreModeAdapter(Context context) {
		super(context, android.R.layout.simple_spinner_item, new String[] {
				context.getString(R.string.l_restore_apkonly),
				context.getString(R.string.l_restore_settingsonly),
				context.getString(R.string.l_restore_apkandsettings),
				context.getString(R.string.l_restore_asavailable) });
	}

	@Override
	public boolean isEnabled(int position) {
		// Example: after setSettingsOnlyEnabled(false), isEnabled(1) is false; any position
		// outside 0 to 3 is never enabled.
		if (position == 0) {
			return isApkOnlyEnabled();
		} else if (position == 1) {
			return isSettingsOnlyEnabled();
		} else if (position == 2) {
			return isApkAndSettingsEnabled();
		} else if (position == 3) {
			return isAsAvailableEnabled();
		}
		return false;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Returns false as soon as any mode is off, which makes the list ask isEnabled for each
		// position instead of treating all as selectable.
		return isEnabled(0) && isEnabled(1) && isEnabled(2) && isEnabled(3);
	}

	public boolean isApkAndSettingsEnabled() {
		return apkAndSettingsEnabled;
	}

	public void setApkAndSettingsEnabled(boolean apkAndSettingsEnabled) {
		this.apkAndSettingsEnabled = apkAndSettingsEnabled;
	}

	public boolean isSettingsOnlyEnabled() {
		return settingsOnlyEnabled;
	}

	public void setSettingsOnlyEnabled(boolean settingsOnlyEnabled) {
		this.settingsOnlyEnabled = settingsOnlyEnabled;
	}

	public boolean isApkOnlyEnabled() {
		return apkOnlyEnabled;
	}

	public void setApkOnlyEnabled(boolean apkOnlyEnabled) {
		this.apkOnlyEnabled = apkOnlyEnabled;
	}

	public boolean isAsAvailableEnabled() {
		return asAvailableEnabled;
	}

	public void setAsAvailableEnabled(boolean asAvailableEnabled) {
		this.asAvailableEnabled = asAvailableEnabled;
	}

}
