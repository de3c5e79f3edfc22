package com.avast.android.generic.task;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.service.AvastService;
import com.avast.android.generic.util.ga.AnalyticsTracker;

/**
 * A task that the service runs for an action it registered the task for.
 */
public abstract class ServiceTask extends AnalyticsTracker {

	private AvastService service;

	/**
	 * Gives the task the service that runs it.
	 */
	public void attachService(AvastService service) {
		this.service = service;
		setContext(service);
	}

	public AvastService getService() {
		return service;
	}

	public Context getAppContext() {
		return service.getAppContext();
	}

	/**
	 * Runs the task for the action, with the action's extras.
	 */
	public abstract void runTask(Context context, String action, Bundle bundle) throws Exception;

	@Override
	public String getSuffix() {
		return null;
	}
}
