/*
 * Opens a single-choice dialog of size limits for wizard step four. It preselects the entry whose
 * maxFileSizeValues element equals the fragment's current fileSizeIndex. FileSizeChoiceListener,
 * given this opener, writes the choice back to the same fragment.
 */
package com.avast.android.backup.app.wizard;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.avast.android.backup.app.settings.BackupRestrictionsFragment;
import com.avast.android.generic.util.ContextUtils;

class FileSizeDialogOpener implements View.OnClickListener {
    final WizardStepFourFragment fragment;

    FileSizeDialogOpener(WizardStepFourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = ContextUtils.themedContext(fragment.getActivity());

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Reverse lookup from the stored value to a row; if nothing matches, row 0 stays selected.
        // For an array {a, b, c} with fileSizeIndex equal to c, row 2 is preselected.
        int currentSelection = 0;
        for (int i = 0; i < BackupRestrictionsFragment.maxFileSizeValues.length; i++) {
            if (BackupRestrictionsFragment.maxFileSizeValues[i] == fragment.fileSizeIndex) {
                currentSelection = i;
                break;
            }
        }

        // Rows of fileSizeOptions and elements of maxFileSizeValues are paired by position, so
        // both arrays must list sizes in the same order.
        builder.setSingleChoiceItems(fragment.fileSizeOptions, currentSelection,
                new FileSizeChoiceListener(this));

        AlertDialog dialog = builder.create();
        dialog.setInverseBackgroundForced(true);
        dialog.show();
    }
}
