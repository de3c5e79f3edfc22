/*
 * Empty abstract BroadcastReceiver subclass; subclasses must still implement onReceive.
 */
package com.avast.android.generic.licensing;

import android.content.BroadcastReceiver;

public abstract class PremiumHelper$OnPremiumStateChangeListener extends BroadcastReceiver {}
