/*
 * Resets account state after an account connects. It clears both the primary and the secondary
 * settings, marks the reset in the secondary settings, tells the attached service about the
 * connection and records an analytics event.
 */
package com.avast.android.generic.task;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.PrimarySettings;
import com.avast.android.generic.SecondarySettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.LogUtil;

public class AccountConnectedTask extends BaseTask {

    @Override
    public void execute(final Context context, final String event, final Bundle params) {
        LogUtil.logMessage(context, "Account connected task");

        // Both settings stores are looked up with the attached service as the context, not the
        // context passed in.
        AccountSettings primarySettings = ServiceLocator.getService(sendSuccess(), PrimarySettings.class);
        AccountSettings secondarySettings = ServiceLocator.getService(sendSuccess(), SecondarySettings.class);

        secondarySettings.reset();
        primarySettings.reset();

        // The flag is set only after both resets. The commit then persists it together with the
        // reset secondary state.
        secondarySettings.putBoolean("accountReset", true);
        secondarySettings.commit();

        sendSuccess().onAccountConnected();

        trackEvent("ACCOUNT_CONNECTED");
    }

}
