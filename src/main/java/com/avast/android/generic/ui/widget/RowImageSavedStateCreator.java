package com.avast.android.generic.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link RowImage$SavedState} instances from parcels.
 */
final class RowImageSavedStateCreator implements Parcelable.Creator<RowImage$SavedState>
{
	@Override
	public RowImage$SavedState createFromParcel(Parcel in)
	{
		return new RowImage$SavedState(in);
	}

	@Override
	public RowImage$SavedState[] newArray(int size)
	{
		return new RowImage$SavedState[size];
	}
}
