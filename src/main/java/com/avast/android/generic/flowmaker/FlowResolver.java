package com.avast.android.generic.flowmaker;

import android.content.Context;

public interface FlowResolver {

	/**
	 * Resolves 'launch config'.
	 * 
	 * @param context
	 *            Standard parameter.
	 * @param invocation
	 *            Class which specifies entry point of flow.
	 * @param availableActivityIds
	 *            Activity classes to be included in resolving.
	 * @param availableFragmentIds
	 *            Fragment classes to be included in resolving.
	 * @return Instance of FlowLaunchConfig including activity and fragment
	 *         classes. If the method returns null, the flow is not started and
	 *         listener method onFlowReady() is posted to the main thread.
	 */
	FlowLaunchConfig resolve(Context context,
			FlowInvocation<? extends FlowListener> invocation,
			Integer[] availableActivityIds, Integer[] availableFragmentIds);
}
