/*
 * The four screens BillingActivity switches between, one fragment each.
 */
package com.avast.android.billing.v2;

enum PaymentState {

	NEW_PAYMENT,
	WORKING,
	EXISTING_PAYMENT,
	ERROR_MESSAGE
}
