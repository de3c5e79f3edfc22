package com.avast.android.shepherd;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.format.DateUtils;

public class ShepherdConnectivityChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent)
    {
        final ShepherdSettings settings = ShepherdSettings.getInstance(context);
        if (!settings.isEnabled())
            return;

        final String action = intent.getAction();
        final boolean gotFailsafeIntent = action.equals("intent.action.SHEPHERD_CONNECTIVITY_FAILSAFE");
        final boolean gotConnectivityChangeIntent = action.equals(
                ConnectivityManager.CONNECTIVITY_ACTION) &&
                !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

        if (!gotConnectivityChangeIntent && !gotFailsafeIntent)
            // only if network is connected we can proceed
            return;

        if (gotConnectivityChangeIntent)
            // schedule connectivity failsafe intent
            scheduleFailsafe(context);

        // we got connectivity check update or failsafe intent, so lets see if we should
        // actually perform the update
        if (System.currentTimeMillis() > (settings.getLastUpdateTime() + DateUtils.HOUR_IN_MILLIS))
            // if last update was at least HOUR_IN_MILLIS ago, lets do another update
            ShepherdDownloadService.startUpdate(context, false);
    }

    private static void scheduleFailsafe(Context context)
    {
        final Intent failsafeIntent = new Intent("intent.action.SHEPHERD_CONNECTIVITY_FAILSAFE");
        final PendingIntent sender = PendingIntent.getBroadcast(
                context, 0, failsafeIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final long failsafeTime = System.currentTimeMillis() + DateUtils.MINUTE_IN_MILLIS * 3;

        final AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, failsafeTime, sender);

        ShepherdLog.debug("ShepherdConnectivityChangeReceiver failsafe scheduled");
    }

}
