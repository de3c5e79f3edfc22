package com.avast.android.billing.internal.licensing.model;

/**
 * Enumeration of possible states that a purchase could be in.
 */
public enum PurchaseState {
	PURCHASED, CANCELED, REFUNDED;
	public static PurchaseState fromOrdinal(int value) {
		PurchaseState[] array = PurchaseState.values();
		return (value >= 0 && value < array.length) ? array[value] : CANCELED;
	}
}
