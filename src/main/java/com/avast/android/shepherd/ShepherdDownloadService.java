/*
 * Background service that downloads the Shepherd config from the backend and schedules its own
 * next run through AlarmManager. startUpdate queues an intent. onHandleIntent decides from the
 * stored next-update time or the force flag whether to fetch, and reschedules on every run.
 * fetchConfig sends client info built from the stored tags, stores the server's TTL and hands any
 * payload to ShepherdManager. ShepherdSettings holds all timing and failure state between runs.
 */
package com.avast.android.shepherd;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.avast.android.backend.Endpoint;
import com.avast.android.backend.http.BackendClient;
import com.avast.android.backend.http.RequestOption;
import com.avast.android.backend.http.ServerEnvironment;
import com.avast.android.shepherd.proto.ConfigMessage;
import com.avast.logging.Payload2;
import com.google.protobuf.InvalidProtocolBufferException;

public class ShepherdDownloadService extends IntentService {
	private ShepherdSettings settings;

    /**
     * execute becomes the force flag. When true, the fetch runs regardless of the scheduled time
     * and skips the 8-hour back-off after a failure.
     */
    protected static void startUpdate(Context context, boolean execute) {
        Intent intent = createIntent(context);
        intent.putExtra("intent.extra.FORCE_UPDATE", execute);
        context.startService(intent);
    }

	private static Intent createIntent(Context context) {
		Intent intent = new Intent();
		intent.setClass(context.getApplicationContext(),
				ShepherdDownloadService.class);
		return intent;
	}

	public ShepherdDownloadService() {
		super(ShepherdDownloadService.class.getName());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// onHandleIntent reads settings, so it must be set here; IntentService calls onCreate
		// before handling any intent.
		settings = ShepherdSettings.getInstance(this);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		final boolean forceUpdate = intent.getBooleanExtra("intent.extra.FORCE_UPDATE", false);

		// Example: if the next update is due at 10:00 and it is now 10:05, the fetch runs. At
		// 09:55 without force, the fetch is skipped but the alarm is still set for 10:00.
		if (settings.getNextUpdateTime() <= System.currentTimeMillis() || forceUpdate) {
			// it is time to download new config
            if (!fetchConfig() && !forceUpdate) {
                // if the update failed, try again in 8 hours
                // (unless this is a forced update)
                settings.setNextUpdateTime(System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR * 8);
			}
		}
        // (re)schedule next update
		scheduleNextUpdate();
	}

    /**
     * Returns true after a full success. On an exception it returns true only if the TTL was
     * already stored, for example when updateConfig threw; otherwise it returns false, so the
     * caller applies the 8-hour retry.
     */
    private boolean fetchConfig() {
        boolean ttlUpdated = false;
        final ClientInfoBuilder clientInfoBuilder = new ClientInfoBuilder(this, settings.getTags());
        Payload2 clientInfo;
        ConfigMessage response;

        clientInfo = clientInfoBuilder.buildClientInfo();

        try {
            ServerEnvironment env= ServerEnvironment.PRODUCTION;
            if(ShepherdEnvironment.getInstance().getServerSettings().isSandbox()) env=ServerEnvironment.SANDBOX;
            else if(ShepherdEnvironment.getInstance().getServerSettings().isStage()) env=ServerEnvironment.STAGE;

            // The stamp is written before the request, so it records attempts rather than
            // successes; the connectivity receiver compares it against one hour to throttle
            // updates.
            settings.setLastUpdateTime(System.currentTimeMillis());
            response = ConfigMessage.parseFrom(BackendClient.send(this, clientInfo, Endpoint.SHEPHERD,
                    RequestOption.NOTHING, null, env).getData());

            ShepherdLog.debug(getClass().getName() + ": "
                    + "response hasTtl= " + response.hasLevel()
                    + " getTtl=" + response.getLevel());
            // level is read as seconds. A level of 3600 sets the next update 3,600,000 ms, one
            // hour, from now.
            if (response.hasLevel()) {
                // (re)schedule next update according to server's TTL
                settings.setNextUpdateTime(System.currentTimeMillis() + response.getLevel() * 1000L);
                ttlUpdated = true;
            }

            ShepherdLog.debug(getClass().getName() + ": " + "response hasContent= " + response.hasPayload());
            if (response.hasPayload()) {
                // The raw payload bytes are passed on unparsed to ShepherdManager.updateConfig.
                ShepherdManager.getInstance(this).updateConfig(this, response.getPayload().toByteArray());
            }

            settings.setLastUpdateFailed(false);

            // Without a server TTL, a successful fetch still falls back to 8 hours, so the 8-hour
            // retry in onHandleIntent only covers failures.
            if (!ttlUpdated) {
                // no TTL from the server, try again in 8 hours
                settings.setNextUpdateTime(System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR * 8);
            }

            return true;
        } catch (InvalidProtocolBufferException ex)
        {
            settings.setLastUpdateFailed(true);
            ShepherdLog.error("ShepherdDownloadService: " + ex.getMessage(), ex);
        }
        catch (Throwable ex) {
            settings.setLastUpdateFailed(true);
            ShepherdLog.error("ShepherdDownloadService: " + ex.getMessage(), ex);
        }

        return ttlUpdated;
    }

    private void scheduleNextUpdate() {
        // The same component and request code with FLAG_CANCEL_CURRENT cancel the earlier pending
        // intent, so a stale alarm cannot fire. The scheduled intent carries no force extra, so it
        // runs as a normal update.
        PendingIntent pi = PendingIntent.getService(this, 0, createIntent(this),
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC does not wake the device, so the update runs at the first wake after the stored
        // time.
        alarmManager.set(AlarmManager.RTC, settings.getNextUpdateTime(), pi);
    }
}
