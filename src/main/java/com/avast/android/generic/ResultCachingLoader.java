package com.avast.android.generic;

import android.content.Context;

/**
 * Base class for loaders that cache their last delivered result.
 */
public abstract class ResultCachingLoader<D> extends android.support.v4.content.a_2<D> {

	private D cachedResult;

	public ResultCachingLoader(Context context) {
		super(context);
	}

	@Override
	public void b(D data) {
		// Clear up if we were stopped...
		if (!n()) {
			// Keep previous result for onStartLoading
			cachedResult = data;
			// Deliver result to listener
			super.b(data);
		}
	}

	/**
	 * Handles a request to start the Loader.
	 */
	@Override
	protected void g() {
		// Cached result available
		if (cachedResult != null) {
			b(cachedResult);
		}

		// If stopped or no result available, force a load to refresh result.
		if (u() || cachedResult == null) {
			p();
		}
	}

	/**
	 * Handles a request to stop the Loader.
	 */
	@Override
	protected void h() {
		// Ensure the loader has been stopped.
		b();
	}

	/**
	 * Handles a request to reset the Loader.
	 */
	@Override
	protected void i() {
		super.i();

		// Ensure the loader is stopped.
		h();

		// At this point we can release resources.
		cachedResult = null;
	}

}
