package com.avast.android.generic.util;

import android.os.Process;

/**
 * Work run on a pool thread: it lowers the thread's priority to background and then calls the
 * owner's doInBackground with the params that execute stored.
 */
class UserTaskWorker extends TaskCallable
{
    @SuppressWarnings("rawtypes")
    final AsyncTaskBase owner;

    @SuppressWarnings("rawtypes")
    UserTaskWorker(AsyncTaskBase asyncTask)
    {
        super();
        this.owner = asyncTask;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call()
    {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        return owner.doInBackground(params);
    }
}
