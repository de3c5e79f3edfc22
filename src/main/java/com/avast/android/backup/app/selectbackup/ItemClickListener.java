/*
 * Toggles a row's checkbox when the row is tapped and reports the new state to the fragment,
 * unless select-all mode is on or the row's checkbox is missing or disabled.
 */
package com.avast.android.backup.app.selectbackup;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.avast.android.backup.R;
import com.avast.android.generic.util.LogUtil;

/**
 * Adapter click listener, enables row selection
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
	final SelectItemsFragment fragment;

	ItemClickListener(final SelectItemsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (!fragment.isAdded() || fragment.isInSelectAllMode()) {
			return;
		}

		LogUtil.debug("AvastBackup", "Item " + position + " ID " + id + " clicked");
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.check);
		if (checkBox == null || !checkBox.isEnabled()) {
			return;
		}

		// Unchecking is always allowed; checking is allowed only when no premium upsell is due,
		// otherwise the premium info is shown and the row stays unchanged.
		if (checkBox.isChecked() || !fragment.needsPremiumUpsell()) {
			checkBox.setSelected(!checkBox.isSelected());
			checkBox.setChecked(!checkBox.isChecked());
			// The list position is shifted by one to get the fragment's item index, e.g. tapping
			// list position 3 reports item 2; ItemLongClickListener applies the same shift to the
			// adapter.
			fragment.onCheck(position - 1, checkBox != null ? checkBox.isChecked() : false);
		} else {
			fragment.showPremiumInfo();
		}

	}
}
