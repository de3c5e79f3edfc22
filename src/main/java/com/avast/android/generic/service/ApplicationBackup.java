/*
 * Holds the service, name, intent and extras of a backup request so that, when run, it wraps
 * itself in an ApplicationBackupCallback and passes it to the service's execute.
 */
package com.avast.android.generic.service;

import android.content.Intent;
import android.os.Bundle;

class ApplicationBackup implements Runnable {
	final AvastService service;

	final String name;

	final Intent intent;

	final Bundle extras;

	ApplicationBackup(AvastService service, String name, Intent intent, Bundle extras) {
		this.service = service;
		this.name = name;
		this.intent = intent;
		this.extras = extras;
	}

	@Override
	public void run() {
		service.execute(new ApplicationBackupCallback(this));
	}
}
