/*
 * Checked exception carrying no message or cause of its own; only its type distinguishes it.
 */
package com.avast.android.billing.internal.rest.exception;

public class ConnectionException extends Exception {
}
