/*
 * Carries a CheckBoxRow's checked and enabled flags through view state saving. writeToParcel puts
 * them in a Bundle after the parent state, and the parcel constructor reads them back in the same
 * order.
 */
package com.avast.android.generic.ui.widget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class CheckBoxRow$SavedState extends View.BaseSavedState {
		boolean checked;
		boolean enabled;

		CheckBoxRow$SavedState(Parcelable superState) {
			super(superState);
		}

		CheckBoxRow$SavedState(Parcel in) {
			super(in);
			// The Bundle must be read after super(in) has consumed the parent state, matching the
			// write order.
			Bundle bundle = in.readBundle();
			checked = bundle.getBoolean("checked");
			enabled = bundle.getBoolean("enabled");
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			Bundle bundle = new Bundle();
			bundle.putBoolean("checked", checked);
			bundle.putBoolean("enabled", enabled);
			dest.writeBundle(bundle);
		}

		public static final Parcelable.Creator<CheckBoxRow$SavedState> CREATOR = new SavedStateCreator();
	}
