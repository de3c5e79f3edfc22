package com.avast.android.generic.util;

import android.content.Context;

import java.util.List;

/**
 * Storage paths of the device and sizes for display.
 */
public class StorageHelper {

	private SizeFormatter sizeFormatter;

	public StorageHelper() {
	}

	public StorageHelper(Context context) {
		sizeFormatter = new SizeFormatter(context);
	}

	/**
	 * @see SdCardFinder#findPaths()
	 */
	public List<String> getStoragePaths() {
		return new SdCardFinder().findPaths();
	}

	public String formatSize(long sizeInBytes) {
		return sizeFormatter.formatSize(sizeInBytes);
	}
}
