package com.avast.android.generic.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link CheckBoxRow$SavedState} instances from parcels.
 */
final class SavedStateCreator implements Parcelable.Creator<CheckBoxRow$SavedState>
{
	@Override
	public CheckBoxRow$SavedState createFromParcel(Parcel in)
	{
		return new CheckBoxRow$SavedState(in);
	}

	@Override
	public CheckBoxRow$SavedState[] newArray(int size)
	{
		return new CheckBoxRow$SavedState[size];
	}
}
