package com.avast.android.generic.filebrowser;

/**
 * Asked by the file browser adapter which of the listed items to show.
 */
public interface FileBrowserCallback {

	/**
	 * @param item listed file or directory
	 * @param filterType type of files the browser shows
	 * @return whether the item is shown
	 */
	boolean accept(FileItem item, String filterType);
}
