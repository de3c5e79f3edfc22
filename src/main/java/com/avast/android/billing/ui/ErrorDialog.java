/*
 * Shows an alert dialog whose title, message and buttons come from resource ids stored in its
 * arguments, and reports how it closed through a local broadcast. onCreate prepares the broadcast
 * intent with the request code. The button listeners in this package and onCancel add a
 * "return_code" extra to it, and onDismiss sends it. onDestroyView records whether the activity is
 * only changing configuration, so a dismissal caused by recreation sends nothing.
 */
package com.avast.android.billing.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.billing.StringIds;
import com.avast.android.chilli.StringResources;

public class ErrorDialog extends DialogFragment {

    private LocalBroadcastManager localBroadcastManager;

    /**
     * Package-visible so the button listener classes can write the return code into it before
     * onDismiss broadcasts it. It is built in onCreate and stays null until then.
     */
    Intent dismissIntent;

    /** The view is torn down for a configuration change, so the dialog comes back. */
    private boolean recreating;

    /**
     * Zero ids are left out of the arguments. onCreateDialog then falls back to the default title
     * and message and leaves that button out. The fragment tag is the class name, so dialogs shown
     * at the same time share one tag.
     */
    public static void show(FragmentManager fragmentManager, int requestCode,
            int titleResourceId,
            int messageResourceId,
            int buttonPositiveResourceId,
            int buttonNegativeResourceId,
            int buttonNeutralResourceId) {

        ErrorDialog licensingHintDialog = new ErrorDialog();

        Bundle args = new Bundle();
        args.putInt("request_code", requestCode);
        if (titleResourceId != 0) {
            args.putInt("title", titleResourceId);
        }
        if (messageResourceId != 0) {
            args.putInt("message", messageResourceId);
        }
        if (buttonPositiveResourceId != 0) {
            args.putInt("button_positive", buttonPositiveResourceId);
        }
        if (buttonNegativeResourceId != 0) {
            args.putInt("button_negative", buttonNegativeResourceId);
        }
        if (buttonNeutralResourceId != 0) {
            args.putInt("button_neutral", buttonNeutralResourceId);
        }

        licensingHintDialog.setArguments(args);

        licensingHintDialog.show(fragmentManager, ErrorDialog.class.getCanonicalName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        dismissIntent = new Intent("com.avast.android.generic.ui.licensing.ErrorDialog.DISMISSED");
        // Reading the request code here needs the arguments to be set already, as show does.
        dismissIntent.putExtra("request_code", getArguments().getInt("request_code"));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        Bundle args = getArguments();

        // let arguments override default values
        builder.setTitle(
                StringResources.getString(args.getInt("title", StringIds.errorDialogTitle))
        )
                .setMessage(
                        StringResources.getString(args.getInt("message", StringIds.errorDialogMessage))
                );

        // Tracks whether any caller button was added. With none, a single default positive button
        // without a listener is added; it only closes the dialog, so the broadcast then carries no
        // "return_code" extra.
        boolean hasButton = false;
        if (args.containsKey("button_positive")) {
            builder.setPositiveButton(args.getInt("button_positive"), new ErrorDialogPositiveListener(this));
            hasButton = true;
        }
        if (args.containsKey("button_negative")) {
            builder.setNegativeButton(args.getInt("button_negative"), new ErrorDialogNegativeListener(this));
            hasButton = true;
        }
        if (args.containsKey("button_neutral")) {
            builder.setNeutralButton(args.getInt("button_neutral"), new ErrorDialogNeutralListener(this));
            hasButton = true;
        }

        if (!hasButton) {
            builder.setPositiveButton(StringResources.getString(StringIds.errorDialogButton), null);
        }

        Dialog dialog = builder.create();
        // Only touches outside the dialog are ignored; the back key still cancels it and reaches
        // onCancel.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // A back-key cancel sets CANCELED here, and onDismiss then sends the intent with that
        // code.
        dismissIntent.putExtra("return_code", DismissResult.CANCELED.getCode());
    }

    @Override
    public void onDestroyView() {
        // onDismiss runs later, when this fragment no longer has an activity
        recreating = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && getActivity().isChangingConfigurations();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // notify listeners through the local broadcast manager, unless the dialog is only being recreated
        if (!recreating) {
            localBroadcastManager.sendBroadcast(dismissIntent);
        }
    }
}
