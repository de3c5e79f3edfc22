/*
 * Collects a system dump and logcat into the feedback activity on a background thread.
 */
package com.avast.android.generic.app.satisfaction;

import com.avast.android.generic.app.about.DeviceInfo;

/**
 * Task which loads device info.
 * 
 */
class DeviceInfoLoader implements Runnable {
	final SatisfactionFeedbackActivity activity;

	DeviceInfoLoader(SatisfactionFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.diagnosticsInfo = DeviceInfo.collectSystemDump();
		activity.diagnosticsData = DeviceInfo.collectLogcat();
		// Released only after both fields are set, so a send task blocked on this semaphore reads
		// them filled.
		activity.dataReady.release();
	}
}
