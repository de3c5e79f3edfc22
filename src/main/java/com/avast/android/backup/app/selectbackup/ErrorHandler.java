/*
 * Decides how a load failure is shown; onCacheError returns its result.
 */
package com.avast.android.backup.app.selectbackup;

import android.content.Context;

public interface ErrorHandler {
    public boolean handleError(Context context, SelectItemsAdapter adapter, Exception e);
}
