/*
 * Restore scope; it is sent as its ordinal, so constant order matters.
 */
package com.avast.android.genericbackup.service.sync;

public enum RestoreType {
	APPS_ONLY,
	SETTINGS_ONLY,
	APPS_AND_SETTINGS,
	AS_AVAILABLE
}
