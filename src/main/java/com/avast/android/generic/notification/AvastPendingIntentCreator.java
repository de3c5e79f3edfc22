/*
 * Lets Android rebuild an AvastPendingIntent from a Parcel through its Parcel constructor, and
 * make typed arrays of it for parcelled arrays.
 */
package com.avast.android.generic.notification;

import android.os.Parcel;
import android.os.Parcelable;

final class AvastPendingIntentCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel source) {
		return newPendingIntent(source);
	}

	@Override
	public Object[] newArray(int size) {
		return newPendingIntentArray(size);
	}

	public AvastPendingIntent newPendingIntent(Parcel in) {
		return new AvastPendingIntent(in);
	}

	public AvastPendingIntent[] newPendingIntentArray(int size) {
		return new AvastPendingIntent[size];
	}
}
