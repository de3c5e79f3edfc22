package com.avast.android.generic.util;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The future of an {@link AsyncTaskBase}: when the work is done it hands the result (or the
 * cancellation) to the UI thread through the task handler.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
class UserTaskFuture extends FutureTask
{
    final AsyncTaskBase owner;

    UserTaskFuture(AsyncTaskBase owner, TaskCallable worker)
    {
        super(worker);
        this.owner = owner;
    }

    @Override
    protected void done()
    {
        Object result;
        try
        {
            result = get();
        }
        catch (InterruptedException e)
        {
            LogUtil.logError("AsyncTaskBase", "Task interrupted", e);
            return;
        }
        catch (ExecutionException e)
        {
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        }
        catch (CancellationException e)
        {
            AsyncTaskBase.handler.obtainMessage(3, new TaskMessage(owner, (Object[]) null)).sendToTarget();
            return;
        }
        AsyncTaskBase.handler.obtainMessage(1, new TaskMessage(owner, result)).sendToTarget();
    }
}
