/*
 * Rebuilds a weekday row's mask when any day button changes and the row is not updating. The mask
 * is stored under the setting key and passed to the row listener.
 */
package com.avast.android.generic.ui.widget;

import android.widget.CompoundButton;

import com.avast.android.generic.WeekdayMask;
import com.avast.android.generic.AccountSettings;

class WeekDaysRowCheckedListener implements CompoundButton.OnCheckedChangeListener {

	final WeekDaysRow row;

	WeekDaysRowCheckedListener(WeekDaysRow row) {
		this.row = row;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		int bitsFromSunday = 0;
		// Changes made by setMask while loading are skipped.
		if (!row.updating) {
			int bitMask = 1;

			// All seven buttons are read, not just the one that changed, so the result always
			// matches what is shown. Example: buttons 0 and 2 checked give 1 + 4 = 5.
			for (int i = 0; i < 7; i++) {
				if (row.dayButtons[i].isChecked()) {
					bitsFromSunday += bitMask;
				}
				bitMask *= 2;
			}

			// Converted back to the stored layout; setMask does the reverse conversion.
			row.mask = WeekdayMask.maskToBitsFromMonday(bitsFromSunday);

			AccountSettings store = row.getSettings();
			if (store != null) {
				store.putInt(row.settingKey, row.mask);
			}

			if (row.listener != null) {
				row.listener.onDaysChanged(row, row.mask);
			}

		}

	}

}
