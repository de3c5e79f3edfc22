/*
 * Sends a push registration request and logs the outcome. If the request throws GenericException,
 * it schedules another registration attempt through the attached service and returns early.
 */
package com.avast.android.generic.task;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.util.C2dmHelper;
import com.avast.android.generic.util.GenericException;
import com.avast.android.generic.util.LogUtil;

public class C2dmRegisterTask extends BaseTask {

    @Override
    public void execute(final Context context, final String event, final Bundle params) {
        LogUtil.logWithPackage("AppGeneric", context, "Sending C2DM registration message...");

        try {
            // Any GenericException from this call ends the method in the catch below.
            C2dmHelper.register(context, true);
        } catch (GenericException e) {
            // a failed registration request is logged and not reported as sent
            LogUtil.logWithPackage("AppGeneric", context, "C2DM registration message failed: " + e.getMessage());
            // A failed request is retried by scheduling a new registration.
            C2dmHelper.scheduleRegistration(sendSuccess());
            return;
        }

        LogUtil.logWithPackage("AppGeneric", context, "C2DM registration message sent...");
    }

}
