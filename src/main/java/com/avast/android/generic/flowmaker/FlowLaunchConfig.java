package com.avast.android.generic.flowmaker;

import java.util.ArrayList;
import java.util.List;

/**
 * Class which specifies activity and list of fragments necessary to launch
 * flow.
 */
public class FlowLaunchConfig {

	private Integer activityId = null;

	private int[] fragmentIds = null;

	// reflection cache
	private Class<FlowActivity<? extends FlowListener>> activityClass = null;

	private List<Class<FlowFragment<? extends FlowListener>>> fragmentClasses = null;

	/**
	 * Entry point for manual instantiation. This constructor takes IDs as
	 * identification of fragments and activity which the flow is consisted of.
	 * 
	 * @param activityId
	 *            One of the IDs of FlowActivity's implementations from
	 *            FlowActivityIds.
	 * @param fragmentIds
	 *            IDs of FlowFragment's implementations from FlowFragmentIds.
	 */
	public FlowLaunchConfig(int activityId, int[] fragmentIds) {
		if (fragmentIds == null) {
			throw new IllegalArgumentException("Fragment IDs must be not null.");
		}
		this.activityId = activityId;
		this.fragmentIds = fragmentIds;
	}

	/**
	 * Gets activity class from either id. i.e. this method tries to get
	 * activityClass from current instance if it is there and if not, it asks
	 * FlowActivityIds to give the class for current id.
	 * 
	 * @return The activity class
	 */
	public Class<? extends FlowActivity<? extends FlowListener>> getActivityClass() {
		if (activityId == null && activityClass == null) {
			throw new IllegalStateException("Instance not properly initialized");
		}
		Class<? extends FlowActivity<? extends FlowListener>> ret;
		if (activityClass != null) {
			ret = activityClass;
		} else {
			ret = FlowActivityIds.getActivityClass(activityId);
			if (ret == null) {
				throw new IllegalStateException("Activity class ID "
						+ activityId + " not found in FlowActivityId");
			}
			activityClass = (Class<FlowActivity<? extends FlowListener>>) ret;
		}
		return ret;
	}

	/**
	 * Gets list of fragment classes from either ids. i.e. this method tries to
	 * get fragmentClasses from current instance if it is there and if not, it
	 * asks FlowFragmentIds to give the class for each current id.
	 * 
	 * @return List of fragment classes.
	 */
	public List<Class<FlowFragment<? extends FlowListener>>> getFragmentClasses() {
		if (fragmentIds == null && fragmentClasses == null) {
			throw new IllegalStateException("Instance not properly initialized");
		}
		List<Class<FlowFragment<? extends FlowListener>>> ret;
		if (fragmentClasses != null) {
			ret = fragmentClasses;
		} else {
			ret = new ArrayList<Class<FlowFragment<? extends FlowListener>>>();
			for (Integer fragmentId : fragmentIds) {
				Class<? extends FlowFragment<? extends FlowListener>> fragmentClass = FlowFragmentIds
						.getFragmentClass(fragmentId);
				if (fragmentClass == null) {
					throw new IllegalStateException("Fragment class ID "
							+ fragmentId + " not found in FlowFragmentId");
				}
				ret.add((Class<FlowFragment<? extends FlowListener>>) fragmentClass);
			}
			this.fragmentClasses = ret;
		}
		return ret;
	}

}
