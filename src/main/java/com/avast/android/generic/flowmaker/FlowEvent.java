package com.avast.android.generic.flowmaker;

import android.util.SparseArray;

import com.avast.android.generic.flowmaker.purchase.PurchaseFlowCallbacks;

/**
 * Represents event which is dispatched from calling component (usually
 * implemented by listener). It serves as unique identification of the event.
 * Another advantage of usage instead of directly listener method is close
 * attachment to its listener.
 * 
 * @see FlowListener
 */
public class FlowEvent<ListenerType extends FlowListener> {
	/**
	 * This static field is used to find event by its corresponding ID. Every
	 * event registers itself in its constructor.
	 */
	private static final SparseArray<FlowEvent<? extends FlowListener>> EVENTS_BY_ID = new SparseArray<FlowEvent<? extends FlowListener>>();

	/**
	 * Finds an event by its integer value (i.e. the value in an Intent
	 * extra).
	 * 
	 * @param id
	 *            Id of event.
	 * @return The event
	 */
	public static FlowEvent<? extends FlowListener> getEvent(int id) {
		return EVENTS_BY_ID.get(id);
	}

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_ALL = new FlowEvent<PurchaseFlowCallbacks>(
			0);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_ALL_NT = new FlowEvent<PurchaseFlowCallbacks>(
			15);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_PI = new FlowEvent<PurchaseFlowCallbacks>(
			1);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_PA = new FlowEvent<PurchaseFlowCallbacks>(
			2);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_PA_NT = new FlowEvent<PurchaseFlowCallbacks>(
			14);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_AT_GF = new FlowEvent<PurchaseFlowCallbacks>(
			3);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_GROUP_4 = new FlowEvent<PurchaseFlowCallbacks>(
			4);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_GROUP_5 = new FlowEvent<PurchaseFlowCallbacks>(
			5);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_GROUP_6 = new FlowEvent<PurchaseFlowCallbacks>(
			6);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_GROUP_7 = new FlowEvent<PurchaseFlowCallbacks>(
			7);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_GROUP_8 = new FlowEvent<PurchaseFlowCallbacks>(
			8);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_DS = new FlowEvent<PurchaseFlowCallbacks>(
			9);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_AT = new FlowEvent<PurchaseFlowCallbacks>(
			10);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_DS_2 = new FlowEvent<PurchaseFlowCallbacks>(
			11);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_PI_2 = new FlowEvent<PurchaseFlowCallbacks>(
			18);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_PI_3 = new FlowEvent<PurchaseFlowCallbacks>(
			17);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_DS_3 = new FlowEvent<PurchaseFlowCallbacks>(
			12);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_GROUP_13 = new FlowEvent<PurchaseFlowCallbacks>(
			13);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_GROUP_16 = new FlowEvent<PurchaseFlowCallbacks>(
			16);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_PROMO_PF = new FlowEvent<PurchaseFlowCallbacks>(
			19);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_PROMO_BAR = new FlowEvent<PurchaseFlowCallbacks>(
			20);

	public final static FlowEvent<PurchaseFlowCallbacks> EVENT_PROMO_NT = new FlowEvent<PurchaseFlowCallbacks>(
			21);

	/** Upsells of the premium-only kinds: the premium info flows. */
	public final static FlowEvent<PurchaseFlowCallbacks> UPSELL_AUDIO = EVENT_PI_2;

	public final static FlowEvent<PurchaseFlowCallbacks> UPSELL_VIDEOS = EVENT_PI_2;

	public final static FlowEvent<PurchaseFlowCallbacks> UPSELL_APKS = EVENT_PI_3;

	public final int id;

	private FlowEvent(int id) {
		this.id = id;
		EVENTS_BY_ID.put(id, this);
	}

	public static String getSuffix(FlowEvent event) {
		String suffix = "";
		if (event == null) {
			return suffix;
		}
		switch (event.id) {
		case 0:
			suffix = "-AL";
			break;
		case 1:
		case 17:
		case 18:
			suffix = "-PI";
			break;
		case 2:
			suffix = "-PA";
			break;
		case 3:
			suffix = "-AT-GF";
			break;
		case 9:
		case 11:
		case 12:
			suffix = "-DS";
			break;
		case 10:
			suffix = "-AT";
			break;
		case 14:
			suffix = "-PA-NT";
			break;
		case 15:
			suffix = "-AL-NT";
			break;
		case 19:
			suffix = "-PROMO-PF";
			break;
		case 20:
			suffix = "-PROMO-BAR";
			break;
		case 21:
			suffix = "-PROMO-NT";
			break;

		default:
			break;
		}
		return suffix;
	}
}
