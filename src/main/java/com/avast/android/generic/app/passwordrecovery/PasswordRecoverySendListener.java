package com.avast.android.generic.app.passwordrecovery;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.telephony.sms.SmsSender;

class PasswordRecoverySendListener implements DialogInterface.OnClickListener {
    final PasswordRecoveryDialog dialog;

    PasswordRecoverySendListener(PasswordRecoveryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        Context context = dialog.getActivity().getApplicationContext();
        String number = ServiceLocator.getService(context, AccountSettings.class).getRecoveryNumber();
        if (TextUtils.isEmpty(number)) {
            Toast.makeText(context, StringResources.getString(StringIds.pin_recovery_unavailable), Toast.LENGTH_LONG).show();
            return;
        }
        String code = PasswordRecoveryHelper.initiate(context);
        SmsSender.getInstance(context).send(number, StringResources.getString(StringIds.pin_recovery_sms, code));
        Toast.makeText(context, StringResources.getString(StringIds.pin_recovery_sent), Toast.LENGTH_LONG).show();
    }
}
