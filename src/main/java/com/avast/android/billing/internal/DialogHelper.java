/*
 * Builds and shows a one-message AlertDialog. Each shorter showDialog overload fills its missing
 * arguments with null, or with true for cancelable, and hands off to the next longer one, ending
 * at the seven-argument version that does the work.
 */
package com.avast.android.billing.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogHelper {

    public static void showDialog(Context context, String message) {
        showDialog(context, message, null, null, null);
    }

    public static void showDialog(Context context, String message, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener) {
        showDialog(context, message, positiveText, negativeText, positiveListener, null);
    }

    public static void showDialog(Context context, String message, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener cancelListener) {
        showDialog(context, message, positiveText, negativeText, positiveListener, cancelListener, true);
    }

    /**
     * Needs a Context that can host a dialog, such as an Activity; any exception while building or
     * showing is caught and printed, so the caller gets no sign that nothing appeared.
     */
    public static void showDialog(Context context, String message, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setMessage(message);
            // A positive button is always added, labelled OK when no text is given, so even the
            // one-argument call offers a way to dismiss.
            if (positiveText != null) {
                dialogBuilder.setPositiveButton(positiveText, positiveListener);
            } else {
                dialogBuilder.setPositiveButton("OK", positiveListener);
            }
            // The negative button appears only when negativeText is given, and it fires
            // cancelListener rather than positiveListener.
            if (negativeText != null) {
                dialogBuilder.setNegativeButton(negativeText, cancelListener);
            }
            // Only false changes the builder; true keeps AlertDialog's default, which is
            // cancelable.
            if (!cancelable) {
                dialogBuilder.setCancelable(false);
            }
            dialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
