/*
 * Keeps a service and an intent so that, when run, it wraps itself in a FileEntry and passes it to
 * the service's execute.
 */
package com.avast.android.generic.service;

import android.content.Intent;

class IntentRunnable implements Runnable {
	final AvastService service;

	final Intent intent;

	IntentRunnable(AvastService service, Intent intent) {
		this.service = service;
		this.intent = intent;
	}

	@Override
	public void run() {
		service.execute(new FileEntry(this));
	}
}
