/*
 * Signals an HTTP 400 reply, which postRequest passes on unchanged.
 */
package com.avast.android.billing.internal.rest;

import com.avast.android.billing.internal.util.ServerError;

import java.io.IOException;

public class BadRequestException extends IOException implements ServerError {
}
