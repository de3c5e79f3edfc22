package com.avast.android.generic.filebrowser;

/**
 * Receives the size of a file or directory once it has been computed.
 */
public interface SizeListener {

	void onSizeComputed(long size);
}
