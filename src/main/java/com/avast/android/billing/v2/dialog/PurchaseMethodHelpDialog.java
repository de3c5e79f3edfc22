package com.avast.android.billing.v2.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.avast.android.billing.v2.PurchaseMethod;
import com.avast.android.billing.v2.fragment.PurchaseMethodHost;

/**
 * DialogFragment which explains the available purchase methods: each one's name and description.
 */
public class PurchaseMethodHelpDialog extends DialogFragment {

    PurchaseMethodHost listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            listener = (PurchaseMethodHost) activity;
        } catch (ClassCastException e) {
            // Note: The activity does not have to implement this interface, so ignore the exception
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        StringBuilder message = new StringBuilder();
        if (listener != null) {
            for (PurchaseMethod method : listener.getLicenses()) {
                if (message.length() > 0) {
                    message.append("\n\n");
                }
                message.append(method.getName()).append('\n').append(method.getDescription());
            }
        }
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new HelpDialogDismissListener(this));

        return builder.create();
    }

}
