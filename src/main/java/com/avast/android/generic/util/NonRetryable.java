package com.avast.android.generic.util;

/**
 * Marker exception. If it is thrown, backoff is cancelled.
 */
public interface NonRetryable
{
}
