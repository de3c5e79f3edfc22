package com.avast.android.generic.util;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/*
 * Asynchronous runner.
 */
public class AsyncHelper
{
    private static final ThreadFactory threadFactory = new UserTaskThreadFactory();
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue(10);
    private static final Executor executor = new ThreadPoolExecutor(10, 256, 1, TimeUnit.SECONDS, workQueue, threadFactory);

    /**
     * Execute the task on the shared thread pool.
     * @param asyncTask    Task to execute.
     * @param params    Parameters.
     * @param <Params>    Type of parameters.
     * @param <Progress>    Type of progress.
     * @param <Result>    Type of result data.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static <Params, Progress, Result>
    void executeTask(AsyncTask<Params, Progress, Result> asyncTask, Params... params)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            asyncTask.executeOnExecutor(executor, params);
        }
        else
        {
            // we're running on Pre 3.0 Android, use the default execution
            asyncTask.execute(params);
        }
    }

}
