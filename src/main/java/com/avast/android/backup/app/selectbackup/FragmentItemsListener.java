/*
 * Applies adapter item events to SelectItemsFragment while it is attached. List-state changes
 * update allSelected, the size subtitle and the checkboxes. Loaded icons are handed to the
 * fragment's handler as RowIconUpdater tasks.
 */
package com.avast.android.backup.app.selectbackup;

import com.avast.android.backup.R;
import com.avast.android.backup.app.browsebackup.BrowseItem;
import com.avast.commandresult.DataRequestType;

class FragmentItemsListener implements ItemsListener {

    final SelectItemsFragment fragment;

    FragmentItemsListener(SelectItemsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHasItemsChanged(boolean hasItems) {
        if (fragment.isAdded()) {
            fragment.allSelected = hasItems;
            // The subtitle shows the adapter's approximate total size. For APK lists with APK
            // settings enabled, the APK-size note is added after a space.
            if (hasItems) {
                // refresh subtitle
                fragment.subtitleView.setText(fragment.getString(R.string.l_approximately,
                        fragment.helper.formatSize(fragment.adapter.getTotalSize()))
                        + (fragment.getMediaType() == DataRequestType.GET_APKS
                                && fragment.settings.isApkSettingsEnabled() ? " "
                                + fragment.getString(R.string.l_info_apk_size) : ""));
            }
            // This runs on every state change, including a change to an empty list, where the
            // subtitle is left as it was.
            fragment.updateCheckboxes();
        }
    }

    @Override
    public void onItemLoaded(int index, BrowseItem item) {
        // Events are dropped when the list or adapter is missing or when the item has no icon.
        if (fragment.isAdded() && fragment.listView != null && fragment.adapter != null) {
            if (item.icon != null) {
                fragment.handler.post(new RowIconUpdater(this, item, index));
            }
        }
    }
}
