/*
 * Dialog button handler that, while the owning fragment is still attached, logs the click and
 * starts an EnableAdvancedModeTask in the background. The task reaches the fragment and the
 * context through the two fields held here.
 */
package com.avast.android.backup.app.home;

import android.content.Context;
import android.content.DialogInterface;

import com.avast.android.generic.util.AsyncHelper;
import com.avast.android.generic.util.LogUtil;

class AdvancedModeClickListener implements DialogInterface.OnClickListener {

	final RootModeClickListener fragment;
	final Context context;

	AdvancedModeClickListener(final RootModeClickListener fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// Skips the task when the fragment is detached, because the task would otherwise show
		// progress on it.
		if (this.fragment.fragment.isAdded()) {
			LogUtil.log("AvastBackup", "Advanced mode button clicked");
			AsyncHelper.executeTask(new EnableAdvancedModeTask(this), new Void[0]);
		}
	}

}
