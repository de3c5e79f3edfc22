package com.avast.android.generic.app.passwordrecovery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.util.ContextUtils;

/**
 * Offers to send a recovery code for a forgotten PIN to the recovery number.
 * The code is then accepted in place of the PIN (see {@link PasswordRecoveryHelper}).
 */
public class PasswordRecoveryDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = ContextUtils.themedContext(getActivity());
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringResources.getString(StringIds.pin_recovery_title));
        builder.setMessage(StringResources.getText(StringIds.pin_recovery_message));
        builder.setPositiveButton(StringResources.getString(StringIds.pin_recovery_send), new PasswordRecoverySendListener(this));
        builder.setNegativeButton(StringResources.getString(StringIds.button_cancel), null);
        return builder.create();
    }
}
