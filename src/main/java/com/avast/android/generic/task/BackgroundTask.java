package com.avast.android.generic.task;

import android.content.Context;
import android.os.Bundle;

/**
 * A service task that may also be started directly (by a command that runs it on its own thread)
 * with the context it is to use.
 */
public abstract class BackgroundTask extends ServiceTask {

	private Context context;

	public void init(Context context) {
		this.context = context;
		setContext(context);
	}

	public Context getContext() {
		return context != null ? context : getService();
	}

	/**
	 * Runs the task on the calling thread.
	 */
	public void start(Context context, String action, Bundle data) {
		init(context);
		run(context, action, data);
	}

	@Override
	public void runTask(Context context, String action, Bundle bundle) {
		start(context, action, bundle);
	}

	public abstract void run(Context context, String action, Bundle data);
}
