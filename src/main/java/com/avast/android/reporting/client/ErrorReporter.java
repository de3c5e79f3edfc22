package com.avast.android.reporting.client;

import com.avast.android.log.Logger;

/**
 * Reports an error that a task caught and went on after: it is logged with its cause.
 */
public class ErrorReporter
{
    private final Logger logger = new Logger();

    public void report(String message, Throwable throwable)
    {
        logger.error(message, throwable);
    }
}
