package com.avast.android.generic.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread "UserTask #n", counting from 1 for each factory instance.
 */
final class UserTaskThreadFactory implements ThreadFactory
{
    private final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable)
    {
        return new Thread(runnable, "UserTask #" + threadCounter.getAndIncrement());
    }
}
