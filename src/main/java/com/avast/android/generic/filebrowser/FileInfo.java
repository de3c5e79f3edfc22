package com.avast.android.generic.filebrowser;

import java.io.File;

/**
 * A file or directory as listed by the file browser. The size of a directory and the number of
 * its entries are computed by subclasses, possibly later, reaching the given listener.
 */
public abstract class FileInfo {

	protected final File file;

	protected FileInfo(File file) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}

	public String getPath() {
		return file.getPath();
	}

	public String getName() {
		return file.getName();
	}

	public boolean isFile() {
		return file.isFile();
	}

	public boolean isDirectory() {
		return file.isDirectory();
	}

	public long getLastModified() {
		return file.lastModified();
	}

	/**
	 * @param listener called when the size was not known yet and has been computed, may be null
	 * @return the size in bytes, or null when it is not known yet
	 */
	public abstract Long getSize(SizeListener listener);

	/**
	 * @param listener called when the count was not known yet and has been computed, may be null
	 * @return the number of contained entries, or null when it is not known yet
	 */
	public abstract Long getCount(CountListener listener);

	/**
	 * @return the entries of this directory, or null when it is no directory or can not be read
	 */
	public abstract FileInfo[] listChildren();
}
