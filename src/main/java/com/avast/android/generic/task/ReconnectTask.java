/*
 * Refreshes the service's connection state from the primary settings. With a connected account, it
 * marks the service connected and sends a server request built from the settings and account key,
 * with the task's params as extras. Otherwise it only marks the service disconnected.
 */
package com.avast.android.generic.task;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.PrimarySettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.internet.DriveServiceFactory;
import com.avast.android.generic.internet.ServerRequest;

public class ReconnectTask extends BaseTask {

    @Override
    public void execute(final Context context, final String event, final Bundle params) {
        // check if an account is connected
        AccountSettings settings = ServiceLocator.getService(sendSuccess(), PrimarySettings.class);
        // if so, send a request carrying the given parameters
        if (settings.isAccountConnected()) {
            sendSuccess().setConnected(true);

            // The request is created from the settings and account key by DriveServiceFactory and
            // wrapped in a ServerRequest.
            ServerRequest request = new ServerRequest(
                DriveServiceFactory.createRequest(settings, settings.getAccountKey()), false);
            // The incoming params travel with the request as its extras.
            request.setExtras(params);
            sendSuccess().sendRequest(request, null, false);
        } else {
            sendSuccess().setConnected(false);
        }

    }

}
