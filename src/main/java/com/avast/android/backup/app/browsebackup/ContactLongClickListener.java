/*
 * Long-click handler for a row of the details dialog: it opens the dialer for a phone value or an
 * e-mail composer for an address. It returns true only when an activity was started.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.avast.android.generic.util.LogUtil;

class ContactLongClickListener implements View.OnLongClickListener {

	final BrowseItemsFragment fragment;
	final boolean isPhone;
	final String value;
	final boolean isEmail;

	ContactLongClickListener(BrowseItemsFragment fragment, boolean isPhone, String value, boolean isEmail) {
		this.fragment = fragment;
		this.isPhone = isPhone;
		this.value = value;
		this.isEmail = isEmail;
	}

	@Override
	public boolean onLongClick(View v) {
		// Starting an activity from a detached fragment would throw, so the click is left
		// unhandled.
		if (!fragment.isAdded())
			return false;

		if (isPhone) {
			try {
				// native action
				String uri = "tel:" + value.trim();
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse(uri));
				fragment.startActivity(intent);
				return true;
			} catch (Exception ex) {
				LogUtil.log("AvastBackup", "Can not call number " + value, ex);
				return false;
			}
		} else if (isEmail) {
			try {
				// native action
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				// EXTRA_EMAIL takes an array of recipients; here the single address.
				intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{value});
				intent.setType("text/plain");
				fragment.startActivity(intent);
				return true;
			} catch (Exception ex) {
				LogUtil.log("AvastBackup", "Can not send email " + value, ex);
				return false;
			}
		}

		// Rows that are neither phone nor e-mail do not consume the long click.
		return false;
	}
}
