package com.avast.android.generic.flowmaker;

/**
 * This callback class provides onFlowReady() method which is automatically
 * called if flow can't be launched. If implementing activity needs to perform
 * some logic even in such case, override it.
 */
public abstract class FlowListener {
	/**
	 * This method is called if launching of flow failed and thus this instance
	 * should be finalized instantly.
	 */
	public abstract void onFlowReady();

	/**
	 * Gets the step which is performed before the flow is started.
	 * 
	 * @return Instance of FlowStep subclass.
	 */
	public abstract FlowStep getFlowStep();

}
