/*
 * Click handler that opens the items-to-backup screen only when the fragment's canOpenScreen(3)
 * check passes; HomeTileClickListener opens the same screen behind canOpenScreen(1).
 */
package com.avast.android.backup.app.home;

import android.view.View;

import com.avast.android.backup.app.settings.ItemsToBackupActivity;

class ItemsToBackupClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    ItemsToBackupClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View button) {
        // items to backup
        if (fragment.canOpenScreen(3)) {
            ItemsToBackupActivity.call(fragment.getActivity());
        }
    }
}
