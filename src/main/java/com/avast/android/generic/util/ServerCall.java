package com.avast.android.generic.util;

import java.util.concurrent.Callable;

/**
 * One call to a server that {@link ConnectivityHelper#execute} runs with backoff; its result is the
 * parsed response.
 */
public interface ServerCall extends Callable<Object>, RetryableAction
{
    @Override
    default Object perform() throws Exception
    {
        return call();
    }
}
