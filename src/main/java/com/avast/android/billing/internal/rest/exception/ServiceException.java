/*
 * Checked exception with only the implicit default constructor, so it carries no message.
 */
package com.avast.android.billing.internal.rest.exception;

public class ServiceException extends Exception {
}
