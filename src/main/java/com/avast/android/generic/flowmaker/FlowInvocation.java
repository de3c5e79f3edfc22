package com.avast.android.generic.flowmaker;

/**
 * Parameter of FlowStarter.start method: the event which invoked the flow
 * and an optional listener.
 */
public class FlowInvocation<ListenerType extends FlowListener> {
	public final FlowEvent<ListenerType> event;

	/**
	 * Listener which gets notified if flow is not launched. Must be used for
	 * performing some logic if the flow can not be launched (for instance
	 * display some message).
	 * 
	 * Must be instance of valid listener, otherwise its impossible to assign
	 * valid listener in useable way.
	 */
	public final ListenerType listener;

	/**
	 * Entry point for the start of flow. Parameter 'event' is always mandatory.
	 * Parameter 'listener' is bound to one of the objects from FlowEvent
	 * mentioned above. The listener is optional.
	 * 
	 * @param event
	 *            Event which invoked this flow. The event must be provided
	 *            here to enable correct filtering and naming of analytics.
	 * @param listener
	 *            Listener to notify if neither activity nor fragment can be
	 *            launched. If some logic must follow failure of launch, this
	 *            listener must be used to do this. Otherwise, pass null as
	 *            parameter value.
	 */
	public FlowInvocation(FlowEvent<ListenerType> event, ListenerType listener) {
		this.event = event;
		this.listener = listener;
	}

	@SuppressWarnings("unused")
	private FlowInvocation() {
		this.event = null;
		this.listener = null;
	}
}
