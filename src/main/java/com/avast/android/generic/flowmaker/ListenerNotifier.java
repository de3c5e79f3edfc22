/*
 * FlowStartThread posts this to a main-looper Handler, so the listener's onFlowReady runs on the
 * main thread when no flow launches.
 */
package com.avast.android.generic.flowmaker;

class ListenerNotifier implements Runnable {
	final FlowStartThread owner;
	final FlowListener listener;

	ListenerNotifier(FlowStartThread owner, FlowListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.onFlowReady();
	}

}
