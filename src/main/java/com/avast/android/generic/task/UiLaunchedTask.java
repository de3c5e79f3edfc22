/*
 * Reacts to the UI being launched. It always notifies the attached service and records the event.
 * Only with a connected account does it also forward the params as a push account communication
 * event.
 */
package com.avast.android.generic.task;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.PrimarySettings;
import com.avast.android.generic.ServiceLocator;

public class UiLaunchedTask extends BaseTask {

    @Override
    public void execute(final Context context, final String event, final Bundle params) {
        final AccountSettings primarySettings = ServiceLocator.getService(context,
            PrimarySettings.class);
        sendSuccess().onUiLaunched();

        // only with a connected account
        if (primarySettings.isAccountConnected()) {
            // The task's params are passed unchanged as the event's extras.
            sendSuccess().sendEvent("com.avast.android.mobilesecurity.app.account.PUSH_ACCOUNT_COMMUNICATION", params);
        }
        trackEvent("UI_LAUNCHED");
    }

}
