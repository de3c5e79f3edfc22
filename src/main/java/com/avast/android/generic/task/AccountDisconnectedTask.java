/*
 * Tells the attached service that the account disconnected, logs the step and records an analytics
 * event.
 */
package com.avast.android.generic.task;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.util.LogUtil;

public class AccountDisconnectedTask extends BaseTask {

    @Override
    public void execute(final Context context, final String event, final Bundle params) {
        LogUtil.logMessage(context, "Account disconnected task");

        sendSuccess().onAccountDisconnected();

        trackEvent("ACCOUNT_DISCONNECTED");
    }

}
