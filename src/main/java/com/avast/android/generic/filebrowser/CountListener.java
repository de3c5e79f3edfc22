package com.avast.android.generic.filebrowser;

/**
 * Receives the number of entries contained in a directory once it has been computed.
 */
public interface CountListener {

	void onCountComputed(long count);
}
