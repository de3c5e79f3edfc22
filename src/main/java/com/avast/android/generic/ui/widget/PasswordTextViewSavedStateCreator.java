/*
 * Rebuilds PasswordTextView.SavedState objects from a Parcel through the state's Parcel
 * constructor, and allocates arrays of them, as the parcelling framework requires.
 */
package com.avast.android.generic.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link PasswordTextView.SavedState} instances from parcels.
 */
final class PasswordTextViewSavedStateCreator implements Parcelable.Creator<PasswordTextView.SavedState>
{
	@Override
	public PasswordTextView.SavedState createFromParcel(Parcel in)
	{
		return new PasswordTextView.SavedState(in);
	}

	@Override
	public PasswordTextView.SavedState[] newArray(int size)
	{
		return new PasswordTextView.SavedState[size];
	}
}
