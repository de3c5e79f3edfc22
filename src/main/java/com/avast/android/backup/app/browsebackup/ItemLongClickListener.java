/*
 * Opens details for a long-clicked row by the type of its data: contact, call and SMS dialogs come
 * from the fragment, and a Report is opened through the adapter by its path.
 */
package com.avast.android.backup.app.browsebackup;

import android.view.View;
import android.widget.AdapterView;

import com.avast.android.generic.util.LogUtil;
import com.avast.commandresult.CallLogEntry;
import com.avast.protocol.backup.command.result.ContactEntry;
import com.avast.commandresult.Report;
import com.avast.protocol.backup.model.sms.SmsMessage;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final BrowseItemsFragment fragment;

	ItemLongClickListener(BrowseItemsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		LogUtil.log("AvastBackup", "Item " + position + " ID " + id + " long-clicked");

		// Every adapter item is expected to be a BrowseItem; its data object chooses the action.
		Object data = ((BrowseItem) fragment.adapter.getItem(position)).data;
		if (data instanceof ContactEntry) {
			fragment.showContactDetails((ContactEntry) data);
		} else if (data instanceof CallLogEntry) {
			fragment.showCallDetails((CallLogEntry) data);
		} else if (data instanceof SmsMessage) {
			fragment.showSmsDetails((SmsMessage) data);
		} else if (data instanceof Report) {
			// Reports have no details dialog; the adapter opens the report's path instead.
			fragment.adapter.openInGoogleDrive(((Report) data).getPath());
		} else {
			// Other data types leave the long click unconsumed.
			return false;
		}

		return true;
	}
}
