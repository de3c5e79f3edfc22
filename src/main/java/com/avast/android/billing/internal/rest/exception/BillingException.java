/*
 * Checked exception with no fields or custom constructors; callers must catch or declare it.
 */
package com.avast.android.billing.internal.rest.exception;

public class BillingException extends Exception {
}
