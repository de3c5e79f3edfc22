/*
 * Handles a push registration error. It removes the stored id, commits the change, schedules a new
 * registration through the attached service and records an analytics event.
 */
package com.avast.android.generic.task;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.SecondarySettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.C2dmHelper;

public class C2dmErrorTask extends BaseTask {

    @Override
    public void execute(final Context context, final String event, final Bundle params) {

        AccountSettings secondarySettings = ServiceLocator.getService(context, SecondarySettings.class);

        // remove old C2DM ID
        secondarySettings.removeC2dmId();
        // The commit runs before scheduling, so the cleared id is persisted before the retry is
        // set up.
        secondarySettings.commit();

        C2dmHelper.scheduleRegistration(sendSuccess());
        trackEvent("C2DM_ERROR");
    }
}
