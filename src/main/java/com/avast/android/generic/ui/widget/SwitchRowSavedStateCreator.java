package com.avast.android.generic.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link SwitchRow$SavedState} instances from parcels.
 */
final class SwitchRowSavedStateCreator implements Parcelable.Creator<SwitchRow$SavedState>
{
	@Override
	public SwitchRow$SavedState createFromParcel(Parcel in)
	{
		return new SwitchRow$SavedState(in);
	}

	@Override
	public SwitchRow$SavedState[] newArray(int size)
	{
		return new SwitchRow$SavedState[size];
	}
}
