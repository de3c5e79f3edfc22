/*
 * Toggles a row's checkbox on a short click and passes the new state to the fragment's selection
 * list.
 */
package com.avast.android.backup.app.browsebackup;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.avast.android.backup.R;
import com.avast.android.generic.util.LogUtil;

class ItemClickListener implements AdapterView.OnItemClickListener {

	final BrowseItemsFragment fragment;

	ItemClickListener(BrowseItemsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LogUtil.log("AvastBackup", "Item " + position + " ID " + id + " clicked");

		// update underlying list of checked items
		CheckBox check = (CheckBox) view.findViewById(R.id.check);
		if (check != null) {
			// Disabled checkboxes mark rows that cannot be picked, so the click changes nothing.
			if (!check.isEnabled()) // ignore disabled items
				return;

			check.setSelected(!check.isSelected());
			check.setChecked(!check.isChecked());
		}
		// A row without a checkbox is reported as unchecked, which removes that position from the
		// selection.
		fragment.setItemChecked(position, check != null && check.isChecked());
	}
}
