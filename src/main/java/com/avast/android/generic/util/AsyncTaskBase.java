package com.avast.android.generic.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Simplified reimplementation of {@link android.os.AsyncTask}.
 * <p>
 * It shares one thread pool among all the instances of this class.
 * </p>
 */
public abstract class AsyncTaskBase<Params, Progress, Result>
{
    private volatile UserTaskStatus status = UserTaskStatus.PENDING;
    private static final BlockingQueue<Runnable> poolQueue = new LinkedBlockingQueue<Runnable>(15);

    private static final ThreadFactory threadFactory = new UserTaskThreadFactory();

    private static final ThreadPoolExecutor threadPool =
            new ThreadPoolExecutor(5, 15, 10L, TimeUnit.SECONDS, poolQueue, threadFactory);

    static final UserTaskHandler handler = new UserTaskHandler();

    private final TaskCallable<Params, Result> worker = new UserTaskWorker(this);

    private final FutureTask<Result> future = new UserTaskFuture(this, worker);

    public abstract Result doInBackground(Params... params);

    public void onProgressUpdate(Progress... progress)
    {
    }

    public void onPostExecute(Result result)
    {
    }

    public void onPreExecute()
    {
    }

    public void onCancelled()
    {
    }

    /**
     * Spawns the task.
     * <p>
     * Note: The method is not thread-safe so only one thread at a time can start the task.
     * </p>
     *
     * @param params input parameters
     * @return itself
     */
    public final AsyncTaskBase<Params, Progress, Result> execute(Params... params)
    {
        if (status != UserTaskStatus.PENDING)
            switch (status)
            {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task has already been executed "
                            + "(a task can be executed only once)");
            }

        status = UserTaskStatus.RUNNING;

        onPreExecute();

        worker.params = params;
        threadPool.execute(future);

        return this;
    }

    void finish(Result result)
    {
        onPostExecute(result);
        status = UserTaskStatus.FINISHED;
    }
}
