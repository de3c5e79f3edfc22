package com.avast.android.generic.service;

/**
 * Work of an intent delivered to the service: on the service's worker thread, hands the intent's
 * action and extras to what the service registered for that event.
 */
class FileEntry implements Runnable {
	final IntentRunnable intentRunnable;

	FileEntry(IntentRunnable intentRunnable) {
		this.intentRunnable = intentRunnable;
	}

	@Override
	public void run() {
		intentRunnable.service.sendEvent(intentRunnable.intent.getAction(), intentRunnable.intent.getExtras());
	}
}
