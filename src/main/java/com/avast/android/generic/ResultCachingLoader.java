package com.avast.android.generic;

import android.content.Context;

/**
 * Base class for loaders that cache their last delivered result.
 */
public abstract class ResultCachingLoader<D> extends android.support.v4.content.AsyncTaskLoader<D> {

	private D cachedResult;

	public ResultCachingLoader(Context context) {
		super(context);
	}

	@Override
	public void deliverResult(D data) {
		// Clear up if we were stopped...
		if (!isReset()) {
			// Keep previous result for onStartLoading
			cachedResult = data;
			// Deliver result to listener
			super.deliverResult(data);
		}
	}

	/**
	 * Handles a request to start the Loader.
	 */
	@Override
	protected void onStartLoading() {
		// Cached result available
		if (cachedResult != null) {
			deliverResult(cachedResult);
		}

		// If stopped or no result available, force a load to refresh result.
		if (takeContentChanged() || cachedResult == null) {
			forceLoad();
		}
	}

	/**
	 * Handles a request to stop the Loader.
	 */
	@Override
	protected void onStopLoading() {
		// Ensure the loader has been stopped.
		cancelLoad();
	}

	/**
	 * Handles a request to reset the Loader.
	 */
	@Override
	protected void onReset() {
		super.onReset();

		// Ensure the loader is stopped.
		onStopLoading();

		// At this point we can release resources.
		cachedResult = null;
	}

}
