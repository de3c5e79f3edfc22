package com.avast.android.generic.util;

import android.content.Context;

/**
 * An error that can tell the user what went wrong, in the user's language.
 */
public interface DescribableError {

	String describe(Context context);

	boolean isPermanent();
}
