/*
 * Collects the data objects of the picked rows and turns them into identifiers for
 * restoreSelected. Report items are also counted by whether they carry a path, an owner or both.
 */
package com.avast.android.backup.app.browsebackup;

import android.view.View;

import com.avast.commandresult.CallLogEntry;
import com.avast.protocol.backup.command.result.ContactEntry;
import com.avast.commandresult.Report;
import com.avast.protocol.backup.model.sms.SmsMessage;

import java.util.LinkedList;
import java.util.List;

class RestoreSelectedClickListener implements View.OnClickListener {

	final BrowseItemsFragment fragment;

	RestoreSelectedClickListener(BrowseItemsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// create list of selected items
		List<Object> selectedItems = new LinkedList<>();
		// Positions come in the order they were picked; rows with no item or no data are skipped.
		for (int position : fragment.selectedPositions) {
			BrowseItem item = (BrowseItem) fragment.getListAdapter().getItem(position);
			if (item != null && item.data != null) {
				selectedItems.add(item.data);
			}
		}

		// Nothing usable is picked, so no dialog opens.
		if (selectedItems.isEmpty())
			return;

		// convert objects to string identifiers
		String[] selectedStrs = new String[selectedItems.size()];
		int bothCount = 0, pathCount = 0, ownerCount = 0;
		// For contacts, calls and SMS the identifier is the numeric id as text; for reports it is
		// the name.
		for (int i = 0; i < selectedItems.size(); i++) {
			Object item = selectedItems.get(i);
			if (item instanceof ContactEntry) {
				selectedStrs[i] = String.valueOf(((ContactEntry) item).getId());
			} else if (item instanceof CallLogEntry) {
				selectedStrs[i] = String.valueOf(((CallLogEntry) item).getId());
			} else if (item instanceof SmsMessage) {
				selectedStrs[i] = String.valueOf(((SmsMessage) item).getId());
			} else if (item instanceof Report) {
				selectedStrs[i] = ((Report) item).getName();

				// calculate stats
				Report report = (Report) item;
				// Each report falls into one bucket only, and one with neither path nor owner is
				// not counted. For example, one report with path and owner plus one with only a
				// path gives bothCount 1 and pathCount 1.
				if (report.hasPath() && report.hasOwner()) {
					bothCount++;
				} else if (report.hasPath()) {
					pathCount++;
				} else if (report.hasOwner()) {
					ownerCount++;
				}
			}
		}

		// pathCount, ownerCount and bothCount fill the first, second and third total parameters,
		// so the example above passes 1, 0, 1.
		fragment.restoreSelected(selectedStrs, pathCount, ownerCount, bothCount);
	}
}
