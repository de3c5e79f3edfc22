package com.avast.android.generic.flowmaker;

import com.avast.android.generic.flowmaker.promo.PromoActivity;
import com.avast.android.generic.flowmaker.purchase.PurchaseFlowBActivity;
import com.avast.android.generic.flowmaker.purchase.PurchaseFlowWizardBActivity;

import java.util.Set;

/**
 * This class maps class of FlowActivity implementation to its ID.
 */
public class FlowActivityIds {

	private static final BiMap<Class<? extends FlowActivity<? extends FlowListener>>, Integer> activityIds = new BiMap<Class<? extends FlowActivity<? extends FlowListener>>, Integer>();
	static {
		activityIds.put(PurchaseFlowBActivity.class, 2);
		activityIds.put(PurchaseFlowWizardBActivity.class, 3);
		activityIds.put(PromoActivity.class, 4);
	}

	/**
	 * Gets ID of activity directly by its class.
	 * 
	 * @return Class ID.
	 */
	protected static Integer getActivityId(
			Class<? extends FlowActivity<? extends FlowListener>> activityClass) {
		return activityIds.getValue(activityClass);
	}

	/**
	 * Gets activity's class by its ID. Complements getActivityId(Class)
	 * method.
	 * 
	 * @param activityId
	 *            The ID of activity.
	 * @return Activity's class.
	 */
	protected static Class<? extends FlowActivity<? extends FlowListener>> getActivityClass(
			int activityId) {
		return activityIds.getKey(activityId);
	}

	/**
	 * Gets IDs of all activities. Use this method when you need list of all
	 * IDs.
	 */
	protected static Set<Integer> getAllActivityIds() {
		return activityIds.values();
	}
}
