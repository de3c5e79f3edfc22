/*
 * Abstract IntentService base that gives the superclass a null worker name.
 */
package com.avast.android.generic;

import android.app.IntentService;

public abstract class NotificationIntentService extends IntentService {

	protected NotificationIntentService() {
		super(null);
	}

}
