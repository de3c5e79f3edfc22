/*
 * Spinner whose click always opens an AlertDialog with single-choice items, with the current
 * selection pre-checked and the prompt as title if set.
 */
package com.avast.android.backup.app.browsebackup;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Spinner that shows its choices in an AlertDialog.
 *
 */
public class PatchedSpinner extends Spinner {


    public PatchedSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PatchedSpinner(Context context) {
        super(context);
    }

    public PatchedSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public boolean performClick() {
        Context context = getContext();            
        // The spinner's own adapter is wrapped so the dialog builder can use it for the choice
        // list.
        SpinnerListAdapterWrapper adapterWrapper = new SpinnerListAdapterWrapper(getAdapter());
        CharSequence prompt = getPrompt();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (prompt != null) {
            builder.setTitle(prompt);
        }                   
        // The spinner itself is the click listener, so picking an entry sets the selection and
        // closes the dialog.
        builder.setSingleChoiceItems(adapterWrapper, getSelectedItemPosition(), this).show();
        // Reports the click as handled so the default dropdown does not also open.
        return true;
    }

}
