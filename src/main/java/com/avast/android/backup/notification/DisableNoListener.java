/*
 * Closes the hosting activity when No is pressed, leaving the advisory-notifications setting
 * untouched.
 */
package com.avast.android.backup.notification;

import android.content.DialogInterface;

class DisableNoListener implements DialogInterface.OnClickListener {
	final DisableAdvisoryNotificationsFragment fragment;

	DisableNoListener(DisableAdvisoryNotificationsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		fragment.getActivity().finish();
	}
}
