/*
 * Handles removal of the push registration. The stored id is always removed and committed. Only
 * when an account is connected does it send a silent, urgent status response carrying the
 * C2DM_REMOVED error code and a localized message, then schedule a new registration and record the
 * event.
 */
package com.avast.android.generic.task;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.PrimarySettings;
import com.avast.android.generic.SecondarySettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.comm.protocol.ProtocolHelper;
import com.avast.android.generic.notify.Responder;
import com.avast.android.generic.notify.StatusResponder;
import com.avast.android.generic.util.C2dmHelper;
import com.avast.commandresult.ErrorCode;

public class C2dmRemovedTask extends BaseTask {

    @Override
    public void execute(final Context context, final String event, final Bundle params) {

        AccountSettings primarySettings = ServiceLocator.getService(context, PrimarySettings.class);
        AccountSettings secondarySettings = ServiceLocator.getService(context, SecondarySettings.class);

        // remove old C2DM ID
        secondarySettings.removeC2dmId();
        // The id is committed before the connection check, so it is cleared even for an account
        // that is not connected.
        secondarySettings.commit();

        // let the client know about C2DM removal
        if (primarySettings.isAccountConnected()) {

            final String accountId = primarySettings.getAccountId();
            // The status response carries the account id, the localized removal text, the error
            // code and the client info.
            final Responder responder = StatusResponder.create(sendSuccess(),
                "-1", accountId, StringResources.getString(StringIds.c2dm_removed_message),
                ErrorCode.C2DM_REMOVED, ProtocolHelper.getClientInfo());
            responder.setSilent(true);
            responder.setUrgent(true);

            sendSuccess().sendResponse(responder, false);

            // Re-registration is scheduled only on this connected branch, after the response has
            // been handed to the service.
            C2dmHelper.scheduleRegistration(sendSuccess());
            trackEvent("C2DM_REMOVED");
        }

    }

}
