/*
 * Handles a newly received push registration id. It acts only when the primary settings show a
 * connected account: it stores the id in the secondary settings and sends a silent, urgent channel
 * response to the server. That response is built from the account id, a message text, a result
 * code from the primary settings and the id, plus the client info. With no connected account,
 * nothing happens and the id is not stored.
 */
package com.avast.android.generic.task;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.PrimarySettings;
import com.avast.android.generic.SecondarySettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.comm.protocol.ProtocolHelper;
import com.avast.android.generic.internet.C2dmMessageBuilder;
import com.avast.android.generic.internet.DriveServiceFactory;
import com.avast.android.generic.notify.ChannelResponder;
import com.avast.android.generic.notify.Responder;

public class C2dmAchievedTask extends BaseTask {

    @Override
    public void execute(final Context context, final String event, final Bundle params) {
        AccountSettings primarySettings = ServiceLocator.getService(context, PrimarySettings.class);
        AccountSettings secondarySettings = ServiceLocator.getService(context, SecondarySettings.class);

        // in case we are already set with some account
        if (primarySettings.isAccountConnected()) {
            // If the extras hold no "registration" entry, Bundle.getString returns null, and that
            // null is stored and sent.
            final String registration = params.getString("registration");
            secondarySettings.setC2dmId(context, registration);
            secondarySettings.commit();

            String accountId = primarySettings.getAccountId();
            Responder responder = ChannelResponder.create(sendSuccess(),
                "-1",
                accountId,
                C2dmMessageBuilder.buildText(sendSuccess(), primarySettings, registration),
                DriveServiceFactory.getResultCode(primarySettings, registration),
                ProtocolHelper.getClientInfo());
            responder.setSilent(true);
            responder.setUrgent(true);

            // The response goes out through the attached service, and the event is tracked only on
            // this branch.
            sendSuccess().sendResponse(responder, false);
            trackEvent("C2DM_ACHIEVED");
        }
    }
}
