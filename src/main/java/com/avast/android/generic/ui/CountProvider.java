package com.avast.android.generic.ui;

/**
 * Provides a count of elements.
 */
public interface CountProvider {
	int getCount();
}
