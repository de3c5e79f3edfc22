/*
 * Abstract IntentService base whose worker thread is named WakefulIntentService; each instance
 * creates a ToastHandler bound to itself while it is being constructed.
 */
package com.avast.android.generic.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.os.Handler;

@SuppressLint("HandlerLeak")
public abstract class WakefulIntentService extends IntentService {

	private static final Object LOCK = WakefulIntentService.class;

	private Handler handler = new ToastHandler(this);

	protected WakefulIntentService() {
		super("WakefulIntentService");
	}

}
