/*
 * Applies the size picked in the file size dialog. It stores the matching maxFileSizeValues
 * element in the fragment, closes the dialog and refreshes the size label.
 */
package com.avast.android.backup.app.wizard;

import android.content.DialogInterface;

import com.avast.android.backup.app.settings.BackupRestrictionsFragment;

class FileSizeChoiceListener implements DialogInterface.OnClickListener {
    final FileSizeDialogOpener dialogOpener;

    FileSizeChoiceListener(FileSizeDialogOpener dialogOpener) {
        this.dialogOpener = dialogOpener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row position; the stored value is the array element at that
        // position, the same form FileSizeDialogOpener searches for when it reopens.
        dialogOpener.fragment.fileSizeIndex = BackupRestrictionsFragment.maxFileSizeValues[which];
        dialog.dismiss();
        dialogOpener.fragment.updateFileSizeText();
    }
}
