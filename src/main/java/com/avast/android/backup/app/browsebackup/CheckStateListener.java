/*
 * Tells a listener whether the browse list has rows, on each change.
 */
package com.avast.android.backup.app.browsebackup;

public interface CheckStateListener {

    void onCheckStateChanged(boolean hasItems);
}
