/*
 * Restore action for only the entries named in selectedItems, sent to RestoreTask in
 * RESTORE_SELECTED mode. As in the restore-all action, skipExisting chooses SKIP_ENTRY or
 * NEW_ENTRY and the other flags pass straight through. Once startRestore returns without throwing,
 * the fragment's selection is cleared so the list and buttons show nothing checked; if it throws,
 * the selection is kept and a busy message appears instead.
 */
package com.avast.android.backup.app.browsebackup;

import android.widget.Toast;

import com.avast.android.backup.R;
import com.avast.android.generic.DialogHelper;
import com.avast.android.genericbackup.service.backup.EntryAction;
import com.avast.android.genericbackup.service.backup.RestoreMode;
import com.avast.android.genericbackup.service.backup.RestoreTask;
import com.avast.android.genericbackup.service.error.StorageException;
import com.avast.android.genericbackup.service.error.TransferException;
import com.avast.android.genericbackup.service.sync.RestoreType;

class RestoreSelectedListener implements RestoreAction {

    final BrowseItemsFragment fragment;
    /**
     * Held by reference exactly as given; the constructor does not copy the array.
     */
    final String[] selectedItems;

    RestoreSelectedListener(BrowseItemsFragment fragment, String[] selectedItems) {
        this.fragment = fragment;
        this.selectedItems = selectedItems;
    }

    @Override
    public void restore(boolean skipExisting, boolean isBigPicture, RestoreType restoreType, boolean forced) {
        if (fragment.isAdded()) {
            try {
                if (skipExisting) {
                    RestoreTask.startRestore(fragment.backupService.getServiceContext(), fragment.backupService, RestoreMode.RESTORE_SELECTED,
                            EntryAction.SKIP_ENTRY, fragment.getItemType(), selectedItems, isBigPicture, restoreType,
                            forced, fragment.backupInfo);
                } else {
                    RestoreTask.startRestore(fragment.backupService.getServiceContext(), fragment.backupService, RestoreMode.RESTORE_SELECTED,
                            EntryAction.NEW_ENTRY, fragment.getItemType(), selectedItems, isBigPicture, restoreType,
                            forced, fragment.backupInfo);
                }
                if (fragment.isAdded()) {
                    // Clearing runs in this order: adapter check flags, then the fragment's
                    // position set, then the list redraw and button refresh, so the last two run
                    // after the selection is empty.
                    fragment.adapter.uncheckAll(true);
                    fragment.selectedPositions.clear();
                    fragment.adapter.notifyDataSetChanged();
                    fragment.updateButtons();
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.l_restore_running), Toast.LENGTH_LONG).show();
                }
            } catch (TransferException e1) {
                // another restore/backup is running
                if (fragment.isAdded()) {
                    // On either busy exception none of the selection-clearing steps run, so the
                    // checked entries stay as they were.
                    DialogHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.cmd_force_backup_restore_already_running));
                }
            } catch (StorageException e2) {
                // another backup is running
                if (fragment.isAdded()) {
                    DialogHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.cmd_force_backup_already_running));
                }
            }
        }
    }
}
