/*
 * Back stack observer for the home activity. In dual-pane layout, once the back stack becomes
 * empty it asks the activity to ensure an empty pane. On every change it forwards the event to the
 * activity's breadcrumbs.
 */
package com.avast.android.backup.app.home;

import android.support.v4.app.FragmentManager;

import com.avast.android.generic.util.ContextUtils;

class HomeBackStackListener implements FragmentManager.OnBackStackChangedListener {

	final HomeActivity activity;

	HomeBackStackListener(final HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBackStackChanged() {
		if (ContextUtils.isDualPane(this.activity) && this.activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
			this.activity.ensureEmptyPane();
		}

		this.activity.breadCrumbs.onBackStackChanged();
	}
}
