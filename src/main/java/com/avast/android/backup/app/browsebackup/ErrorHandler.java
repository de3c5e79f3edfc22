package com.avast.android.backup.app.browsebackup;

import android.content.Context;

public interface ErrorHandler {

    /**
     * Handle error when loading data
     */
    boolean handleError(Context context, BrowseBackupAdapter adapter, Exception e);

}
