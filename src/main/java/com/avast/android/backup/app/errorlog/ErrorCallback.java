/*
 * Hook that lets an owner handle a load failure; its result becomes onCacheError's return value.
 */
package com.avast.android.backup.app.errorlog;

import android.content.Context;

public interface ErrorCallback {
	public boolean onError(Context context, ErrorLogAdapter adapter, Exception e);
}
