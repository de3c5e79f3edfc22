/*
 * Holds a switch row's checked and enabled flags across instance state saves. The flags are
 * written to the Parcel as a Bundle after the parent state.
 */
package com.avast.android.generic.ui.widget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SwitchRow$SavedState extends View.BaseSavedState {
	boolean checked;
	boolean enabled;

	SwitchRow$SavedState(Parcelable superState) {
		super(superState);
	}

	SwitchRow$SavedState(Parcel in) {
		super(in);
		// The parent state is read first, so the Bundle must be read after it, matching
		// writeToParcel.
		Bundle b = in.readBundle();
		checked = b.getBoolean("checked");
		enabled = b.getBoolean("enabled");
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The order must match the Parcel constructor: parent state first, then the Bundle.
		super.writeToParcel(out, flags);
		Bundle b = new Bundle();
		b.putBoolean("checked", checked);
		b.putBoolean("enabled", enabled);
		out.writeBundle(b);
	}

	/**
	 * Parcel creator the platform looks up by name to rebuild the state.
	 */
	public static final Parcelable.Creator<SwitchRow$SavedState> CREATOR = new SwitchRowSavedStateCreator();
}
