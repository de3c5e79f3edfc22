/*
 * Runs the owner's loadData on a background thread and returns any exception as the task result.
 * Then, on the main thread, it updates hasMore, calls onDataLoaded or onCacheError, and resets the
 * pending view.
 */
package com.avast.android.generic.ui.adapter;

import android.os.AsyncTask;

/**
 * Task asynchronously loading cached data.
 */
public class CacheLoadTask extends AsyncTask<Void, Integer, Exception> {

	AsyncCachingAdapter owner = null;

	boolean loaded;

	protected CacheLoadTask(AsyncCachingAdapter adapter) {
		owner = adapter;
	}

	@Override
	protected Exception doInBackground(Void... params) {
		Exception exception = null;

		try {
			loaded = owner.loadData();
		} catch (Exception e) {
			exception = e;
		}

		return exception;
	}

	@Override
	protected void onPostExecute(Exception result) {
		// loaded stays false if loadData threw, and onCacheError's answer then replaces it.
		owner.hasMore.set(loaded);

		if (result == null) {
			owner.onDataLoaded();
		} else {
			owner.hasMore.set(owner.onCacheError(owner.pendingView, result));
		}

		owner.resetPendingView();
	}

}
