package com.avast.android.generic.util;

/*
 * Retryable action with backoff support.
 */
public interface RetryableAction
{
    Object perform() throws Exception;
}
