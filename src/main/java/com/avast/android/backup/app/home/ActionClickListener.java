/*
 * Click handler that asks its home fragment to cancel the running job.
 */
package com.avast.android.backup.app.home;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
	final HomeFragment fragment;

	ActionClickListener(HomeFragment f) {
		this.fragment = f;
	}

	@Override
	public void onClick(View v) {
		fragment.cancelJob();
	}
}
