/*
 * AccountSettings subclass whose protected constructor passes null to the superclass.
 */
package com.avast.android.generic;

public class PrimarySettings extends AccountSettings {

	protected PrimarySettings() {
		super(null);
	}

}
