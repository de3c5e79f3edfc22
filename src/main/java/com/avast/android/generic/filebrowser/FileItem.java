package com.avast.android.generic.filebrowser;

import java.io.File;

/**
 * One row of the file browser.
 */
public class FileItem {

	private final FileInfo info;

	public FileItem(FileInfo info) {
		this.info = info;
	}

	public File getFile() {
		return info.getFile();
	}

	public String getPath() {
		return info.getPath();
	}

	public String getName() {
		return info.getName();
	}

	public boolean isFile() {
		return info.isFile();
	}

	public boolean isDirectory() {
		return info.isDirectory();
	}

	public long getLastModified() {
		return info.getLastModified();
	}

	public Long getSize(SizeListener listener) {
		return info.getSize(listener);
	}

	public Long getCount(CountListener listener) {
		return info.getCount(listener);
	}
}
