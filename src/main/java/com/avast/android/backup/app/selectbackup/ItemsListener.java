/*
 * Receives icon-loaded rows and changes between an empty and a non-empty list.
 */
package com.avast.android.backup.app.selectbackup;

import com.avast.android.backup.app.browsebackup.BrowseItem;

public interface ItemsListener {

    public void onItemLoaded(int offset, BrowseItem item);

    public void onHasItemsChanged(boolean hasItems);
}
