package com.avast.android.generic.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that stops itself as soon as it is started.
 */
public class DummyService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		stopSelf();
	}
}
