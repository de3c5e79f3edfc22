package com.avast.android.generic.ui;

/**
 * Marker interface without members.
 */
public interface DialogCallback {
}
