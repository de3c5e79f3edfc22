/*
 * Broadcast receiver that, while the home fragment is attached, refreshes its rows, switches to
 * the info view and updates the info. Broadcasts that arrive after detachment are ignored.
 */
package com.avast.android.backup.app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HomeInfoReceiver extends BroadcastReceiver {
	final HomeFragment	fragment;

	HomeInfoReceiver(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		if (fragment.isAdded()) {
			fragment.refreshRows();
			fragment.showView(HomeViewType.INFO_VIEW);
			fragment.updateInfo();
		}
	}
}
