/*
 * Saved view state that carries RowImage's enabled flag along with the superclass state.
 * writeToParcel appends a Bundle holding "enabled" after the parent's data, and the Parcel
 * constructor reads them back in that same order.
 */
package com.avast.android.generic.ui.widget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class RowImage$SavedState extends View.BaseSavedState {

        boolean enabled;

        RowImage$SavedState(Parcelable superState) {
            super(superState);
        }

        RowImage$SavedState(Parcel in) {
            super(in);

            enabled = in.readBundle().getBoolean("enabled");
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            Bundle toSave = new Bundle();
            toSave.putBoolean("enabled", enabled);

            out.writeBundle(toSave);
        }

        public static final Parcelable.Creator<RowImage$SavedState> CREATOR = new RowImageSavedStateCreator();
    }
