package com.avast.android.generic.flowmaker;

import android.content.Context;

/**
 * Starter for given type of flow (i.e. group of activities which run in
 * consequence and dwell in the same process).
 */
public class FlowStarter {

	static boolean running = false;

	/**
	 * Performs whole flow start asynchronously. The config is resolved by
	 * resolver. If the listener is not null, it must subclass some listener
	 * passed in the event parameter. If no activity nor any fragment extends
	 * the listener's class or one of its superclass, listener method
	 * onFlowReady() is posted to the main thread. Does nothing if a flow is
	 * already being started.
	 * 
	 * @param context
	 *            Standard parameter.
	 * @param flow
	 *            Specifies which event has invoked the flow.
	 * @param resolver
	 *            Logic which resolves config from purchase state, device class
	 *            etc.
	 */
	public static void start(Context context,
			FlowInvocation<? extends FlowListener> flow, FlowResolver resolver) {
		if (!running) {
			if (flow == null || resolver == null) {
				throw new IllegalArgumentException("Arguments can't be null");
			}
			if (flow.event == null) {
				throw new IllegalArgumentException(
						"FlowInvocation.event can't be null");
			}
			running = true;
			new FlowStartThread(flow, context, resolver).start();
		}
	}
}
