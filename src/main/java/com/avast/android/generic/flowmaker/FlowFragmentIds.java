package com.avast.android.generic.flowmaker;

import com.avast.android.generic.flowmaker.purchase.AdrepBFeatureDetailFragment;
import com.avast.android.generic.flowmaker.purchase.ApplockingBFeatureDetailFragment;
import com.avast.android.generic.flowmaker.purchase.AtRemoteBFeatureDetailFragment;
import com.avast.android.generic.flowmaker.purchase.BackupBFeatureDetailFragment;
import com.avast.android.generic.flowmaker.purchase.FeaturesBasicFragment;
import com.avast.android.generic.flowmaker.purchase.WhyToBuyFragment;

import java.util.Set;

/**
 * This class maps class of FlowFragment implementation to its ID using
 * BiMap (by this class, reverse search is enabled).
 * 
 * @see BiMap
 */
public class FlowFragmentIds {

	private static final BiMap<Class<? extends FlowFragment<? extends FlowListener>>, Integer> FRAGMENT_IDS = new BiMap<Class<? extends FlowFragment<? extends FlowListener>>, Integer>();
	static {
		FRAGMENT_IDS.put(WhyToBuyFragment.class, 0);
		FRAGMENT_IDS.put(FeaturesBasicFragment.class, 5);
		FRAGMENT_IDS.put(ApplockingBFeatureDetailFragment.class, 6);
		FRAGMENT_IDS.put(AdrepBFeatureDetailFragment.class, 7);
		FRAGMENT_IDS.put(AtRemoteBFeatureDetailFragment.class, 8);
		FRAGMENT_IDS.put(BackupBFeatureDetailFragment.class, 9);
	}

	/**
	 * Gets ID of fragment directly by its class.
	 * 
	 * @return Class ID.
	 */
	protected static Integer getFragmentId(
			Class<? extends FlowFragment<? extends FlowListener>> fragmentClass) {
		return FRAGMENT_IDS.getValue(fragmentClass);
	}

	/**
	 * Gets fragment's class by its ID. Complements getFragmentId(Class)
	 * method.
	 * 
	 * @param fragmentId
	 *            The ID of fragment.
	 * @return Fragment's class.
	 */
	protected static Class<? extends FlowFragment<? extends FlowListener>> getFragmentClass(
			int fragmentId) {
		return FRAGMENT_IDS.getKey(fragmentId);
	}

	/**
	 * Gets IDs of all fragments. Use this method when you need list of all IDs.
	 */
	protected static Set<Integer> getAllFragmentIds() {
		return FRAGMENT_IDS.values();
	}
}
