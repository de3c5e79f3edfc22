/*
 * AccountSettings subclass whose protected constructor passes null to the superclass.
 */
package com.avast.android.generic;

public class SecondarySettings extends AccountSettings {

	protected SecondarySettings() {
		super(null);
	}

}
