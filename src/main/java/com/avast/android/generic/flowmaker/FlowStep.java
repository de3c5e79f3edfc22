package com.avast.android.generic.flowmaker;

import android.content.Context;

/**
 * A step performed before the flow's activity is started.
 */
public abstract class FlowStep {

	public abstract void perform(Context context);
}
