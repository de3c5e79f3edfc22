package com.avast.android.core;

/**
 * The product the app is, as it names itself to its servers.
 */
public enum ProductType {
	BACKUP
}
