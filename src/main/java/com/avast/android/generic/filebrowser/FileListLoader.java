package com.avast.android.generic.filebrowser;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Loads the entries of the directory named by the "path" argument ("ROOT_PATH" stands for the
 * external storage).
 */
public abstract class FileListLoader extends AsyncTaskLoader<Object> {

	private final String path;
	private Object result;

	public FileListLoader(Context context, Bundle args) {
		super(context);
		String p = (args != null) ? args.getString("path") : null;
		if ("ROOT_PATH".equals(p)) {
			p = Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		path = p;
	}

	public String getPath() {
		return path;
	}

	/**
	 * @return the listed directory
	 */
	public FileInfo getDirectory() {
		return createFileInfo(path);
	}

	protected abstract FileInfo createFileInfo(String path);

	/**
	 * Runs in the background.
	 * 
	 * @return the loaded data
	 */
	public abstract Object loadData();

	@Override
	public Object loadInBackground() {
		return loadData();
	}

	@Override
	public void deliverResult(Object data) {
		result = data;
		if (isStarted()) {
			super.deliverResult(data);
		}
	}

	@Override
	protected void onStartLoading() {
		if (result != null) {
			deliverResult(result);
		}
		if (takeContentChanged() || result == null) {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	@Override
	protected void onReset() {
		super.onReset();
		onStopLoading();
		result = null;
	}
}
