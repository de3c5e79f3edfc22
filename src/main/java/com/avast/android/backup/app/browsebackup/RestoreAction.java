/*
 * Callback that starts a restore from the options collected by a restore dialog.
 */
package com.avast.android.backup.app.browsebackup;

import com.avast.android.genericbackup.service.sync.RestoreType;

public interface RestoreAction {

	void restore(boolean onlyNew, boolean restoreSettings, RestoreType restoreType, boolean onlyChanged);
}
